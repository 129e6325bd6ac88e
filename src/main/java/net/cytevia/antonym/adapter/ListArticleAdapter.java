/*
 * Shows article entries in a RecyclerView, one item_view_artikel row per ItemListview in the list
 * given to the constructor. The constructor keeps that list and loads two fonts from assets. Each
 * holder gives the title the bold font and, above KitKat, ripple backgrounds. onBindViewHolder
 * sets the title and meaning text, then shows either a picture that Picasso loads from the app's
 * assets or the meaning text. A tap on a row goes from the holder to the listener passed to
 * setClickListener, with the row's adapter position.
 */
package net.cytevia.antonym.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.module.ItemListview;

import org.json.JSONObject;

public class ListArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list. The constructor replaces it with the caller's list by reference, so
     * later changes to that list show once the adapter is notified.
     */
    private List<Object> mData = Collections.emptyList();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Stored by setClickListener together with mClickListener.
     */
    private ItemClickListener klikSuara;
    private Context mContext;
    String data1;
    JSONObject json_obj;
    String gambarUrl;
    Typeface fontLight,fontBold;


    DataBaseHelper mDBHelper;

    // data is passed into the constructor
    public ListArticleAdapter(Context context, List<Object> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;

        fontLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        fontBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and passes attachToRoot false, so the parent supplies
        // layout params and RecyclerView adds the view itself.
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.item_view_artikel, parent, false);
        return new MenuItemViewHolder(mainGroup);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever creates MenuItemViewHolder, so this cast holds. Each
        // element of mData must be an ItemListview, or the casts below throw ClassCastException.
        MenuItemViewHolder mainHolder = (MenuItemViewHolder) holder;
        ((ItemListview) mData.get(position)).getk();
        // trim() drops surrounding whitespace, and a null title would throw here.
        mainHolder.title.setText(((ItemListview) mData.get(position)).getJudulnya().trim());

        mainHolder.kelasnya.setText(((ItemListview) mData.get(position)).getArtinya());

        String gambarnya = ((ItemListview) mData.get(position)).getIcon();
        // An empty or null icon name, or one containing "icon", hides the image and shows the
        // description at its own height. Any other value is treated as a picture file name.
        if (TextUtils.isEmpty(gambarnya) || gambarnya.contains("icon")) {

            mainHolder.gambar.setVisibility(View.GONE);
            mainHolder.kelasnya.setVisibility(View.VISIBLE);
            mainHolder.title.setMinHeight(0);
            mainHolder.title.setMaxHeight(Integer.MAX_VALUE);

        } else {

            mainHolder.gambar.setVisibility(View.VISIBLE);
            mainHolder.kelasnya.setVisibility(View.GONE);
            // setHeight fixes both the minimum and maximum height at 225 pixels. The other branch
            // resets them to 0 and Integer.MAX_VALUE because holders are recycled between rows
            // with and without a picture.
            mainHolder.title.setHeight(225);
            gambarUrl = "file:///android_asset/tutorials/gambar/" + ((ItemListview) mData.get(position)).getIcon();
            Picasso.get().load(gambarUrl).fit().centerCrop().into(mainHolder.gambar);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title, deskripsiku, kelasnya;

        public ImageView gambar;
        LinearLayout gridku,itemArtikelku;
        public ImageButton sampingSuaraListTombol, detailListTombol;
        public MenuItemViewHolder(View itemView) {
            super(itemView);

            itemArtikelku = itemView.findViewById(R.id.itemArtikel);
            gambar = itemView.findViewById(R.id.gambartanaman);
            title = itemView.findViewById(R.id.judul);
            // fontBold belongs to the outer adapter and is already set by the constructor before any
            // holder is created.
            title.setTypeface(fontBold);
            kelasnya = itemView.findViewById(R.id.kelas);
            gridku = itemView.findViewById(R.id.layoutArtikel);
            // Ripple drawables are applied only above KitKat (API 19). On older versions the
            // layout's own backgrounds stay.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            {
                gridku.setBackgroundResource(R.drawable.ripple_effect);
                title.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);

            }

            // Only the row root gets the listener, so v in onClick is always this itemView.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both branches make the same call. getAdapterPosition() returns
            // RecyclerView.NO_POSITION (-1) if the row left the adapter before the tap was
            // handled, and that value is passed on as is.
            if (mClickListener != null) {
                if (v.getId() != R.id.itemArtikel) {
                    mClickListener.onItemClick(v, getAdapterPosition());
                } else {
                    mClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }

    // convenience method for getting data at click position
    public Object getItem(int id) {
        // Throws IndexOutOfBoundsException outside 0 to getItemCount()-1, so a click position of
        // -1 has to be checked before calling this.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener, ItemClickListener suaraListener) {
        // Replaces both listeners at once. A null first argument makes row taps do nothing.
        this.mClickListener = itemClickListener;
        this.klikSuara = suaraListener;
    }

    // implemented by the caller to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
        void onSuka(View like, int position);
    }

    public interface KlikSuara {
        void onSuka(View like, int position);
    }
}
