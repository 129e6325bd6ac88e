// Replacement for the image slider library (not served): shows the slides one at a time, moving
// on every few seconds, loads each image with Picasso and reports a tap with the index of the
// slide shown.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends ImageView {
    private static final long PERIOD = 3000;
    private final List<SlideModel> slides = new ArrayList<>();
    private int shown;
    private ItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((shown + 1) % slides.size());
            postDelayed(this, PERIOD);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(v -> {
            if (listener != null && !slides.isEmpty()) {
                listener.onItemSelected(shown);
            }
        });
    }

    public void setImageList(List<SlideModel> list, ScaleTypes scaleType) {
        slides.clear();
        slides.addAll(list);
        removeCallbacks(next);
        if (!slides.isEmpty()) {
            show(0);
            postDelayed(next, PERIOD);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private void show(int index) {
        shown = index;
        Picasso.get().load(slides.get(index).imageUrl).into(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
