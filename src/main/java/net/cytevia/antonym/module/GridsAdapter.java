/*
 * Adapts a list of Item to the home grid, building each cell from the grid_item layout. Each image
 * is looked up by name when the cell is drawn, not stored as a resource id.
 */
package net.cytevia.antonym.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import thesaurus.dictionary.databinding.GridItemBinding;

/**
 * The home grid. Each row comes from grid_item, with the image found by its drawable name.
 */
public class GridsAdapter extends BaseAdapter {
    private Context mContext;
    private List<Item> mItems;

    public GridsAdapter(Context context, List<Item> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is bound again instead of inflated.
        GridItemBinding binding = convertView == null
                ? GridItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : GridItemBinding.bind(convertView);
        Item item = mItems.get(position);
        binding.titleItem.setText(item.getJudul());
        // getIdentifier looks the drawable up in this package by the item's gambar string and
        // returns 0 when no drawable has that name.
        binding.imageItem.setImageResource(mContext.getResources()
                .getIdentifier(item.getGambar(), "drawable", mContext.getPackageName()));
        return binding.getRoot();
    }
}
