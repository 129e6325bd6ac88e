/*
 * Lists categories in a RecyclerView with the item_view_kategori layout, one row per Categorie in
 * the list given to the constructor. Each row shows an optional PNG from the huruf asset folder,
 * the category name in the bold asset font, and a count followed by " Terms". A tap on a row
 * reaches the listener set through setClickListener, along with that row's adapter position.
 */
package net.cytevia.antonym.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.module.Categorie;

public class ListCategorieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the caller's list in the constructor, which is kept by reference rather than
     * copied.
     */
    private List<Object> mData = Collections.emptyList();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;
    Typeface fontLight,fontBold;


    // data is passed into the constructor
    public ListCategorieAdapter(Context context, List<Object> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        fontLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        fontBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, so RecyclerView adds the row
        // itself.
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.item_view_kategori, parent, false);
        return new MenuItemViewHolder(mainGroup);
    }


    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuItemViewHolder mainHolder = (MenuItemViewHolder) holder;
        // Every element must be a Categorie. This cast is outside the try blocks below, so a wrong
        // type throws out of onBindViewHolder.
        final String filename = ((Categorie) mData.get(position)).getIcon();
        // With no icon name the image is hidden. The else branch makes it visible again, because a
        // recycled holder may have been hidden for an earlier row.
        if(TextUtils.isEmpty(filename)) {
            mainHolder.img.setVisibility(View.GONE);
        }else{
            mainHolder.img.setVisibility(View.VISIBLE);
            String url = "file:///android_asset/huruf/" + filename + ".png";
            Picasso.get().load(url).into(mainHolder.img);
        }
        // A failure such as a null name is only logged, and the title keeps whatever text the
        // recycled holder showed before.
        try {
            mainHolder.title.setText(((Categorie) mData.get(position)).getName().trim());
        }catch (Exception e){
            Log.e("error : ", e.toString());
        }

        try {
            // The count is joined to " Terms", so 12 shows as "12 Terms".
            mainHolder.nbArticles.setText(((Categorie) mData.get(position)).getJumlah() + " Terms");
        }catch (Exception e){
            Log.e("error : ", e.toString());
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Always 1, because every row shares one layout and holder class.
        return 1;
    }


    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;
        public ImageView img;
        public TextView nbArticles;
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            // The root must contain layoutKategoriArtikel. Above KitKat, a missing id makes
            // setBackgroundResource throw NullPointerException.
            LinearLayout layoutKategori = itemView.findViewById(R.id.layoutKategoriArtikel);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            {
                layoutKategori.setBackgroundResource(R.drawable.ripple_effect);
            }
            img = itemView.findViewById(R.id.imageView2);
            title = itemView.findViewById(R.id.textView1);
            // fontBold is the adapter's field, which the constructor has already set.
            title.setTypeface(fontBold);
            nbArticles = itemView.findViewById(R.id.nbArticles);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null){
                // The position can be -1 if the row was removed before the tap was handled. It is
                // passed on unchanged.
                mClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    // convenience method for getting data at click position
    public Object getItem(int id) {
        // Throws IndexOutOfBoundsException for ids outside 0 to getItemCount()-1.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the caller to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
