/*
 * Fills a ListView-style list of favourite articles from a list of ItemListview objects, one row
 * per entry. getView reuses a recycled row when given one and otherwise inflates
 * item_view_favorite. It then sets the bold asset font, the trimmed title, and a "Category : "
 * line holding the item's meaning with its HTML markup stripped by Jsoup. getItemId returns each
 * item's own id rather than its position.
 */
package net.cytevia.antonym.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.module.ItemListview;

import org.jsoup.Jsoup;

public class ListFavoriteArticleAdapter extends BaseAdapter {

    private List<ItemListview> mItemList;
    private Context mContext;
    Typeface fontLight,fontBold;

    public ListFavoriteArticleAdapter(Context mContext, List<ItemListview> mListArticle) {
        this.mContext = mContext;
        this.mItemList = mListArticle;
        fontLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        fontBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mItemList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when no recycled view is given. The lookups and setters below run on both
        // paths, so every row is fully rewritten on each call.
        if (convertView == null) {
            view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_view_favorite, parent, false);
        }

        TextView judul = view.findViewById(R.id.judul);
        judul.setTypeface(fontBold);
        judul.setText(mItemList.get(position).getJudulnya().trim());


        TextView category = view.findViewById(R.id.deskripsi);
        category.setTypeface(fontBold);
        // Jsoup parses getArtinya() as HTML, and body().text() keeps only its visible text, so
        // "<b>noun</b>" shows as "Category : noun".
        category.setText("Category : " + Jsoup.parse(mItemList.get(position).getArtinya()).body().text());


        TextView panah = view.findViewById(R.id.panah);
        LinearLayout layout = view.findViewById(R.id.layoutArtikel);
        // Ripple backgrounds are set only above KitKat and are applied again on every call,
        // including for recycled rows.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
        {
            layout.setBackgroundResource(R.drawable.ripple_effect);
            judul.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);
            category.setBackgroundResource(R.drawable.ripple_effect_bergaris_bawah);
        }

        return view;
    }

}
