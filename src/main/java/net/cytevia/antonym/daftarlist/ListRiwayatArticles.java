/*
 * Lists the history in a ListView built from the favorites layout with its search box hidden.
 * tampilkan reads the rows again on each resume and after clear-all, and installs an inline
 * adapter that reads mItems whenever a row is drawn. A tap opens the entry in Details by its id
 * and advances admob.mRiyawat.
 */
package net.cytevia.antonym.daftarlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.config.admob;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.module.ItemListviewRiwayat;

import thesaurus.dictionary.databinding.ItemViewRiwayatBinding;

/**
 * The entries read, newest first, with a clear-all action. A tap opens the entry in Details.
 */
public class ListRiwayatArticles extends AppCompatActivity {
    private DataBaseHelper mDBHelper;
    private ListView daftar;
    private List<ItemListviewRiwayat> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_favorit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        setTitle(getIntent().getStringExtra("title"));
        // The shared layout carries a search box, but history has no filter, so the box is hidden.
        findViewById(R.id.cari).setVisibility(View.GONE);

        mDBHelper = new DataBaseHelper(this);
        daftar = findViewById(R.id.daftar);
        daftar.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, Details.class);
            intent.putExtra("id", mItems.get(position).getId());
            startActivity(intent);
            admob.mRiyawat++;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here covers the first display and refreshes the list each time the screen comes
        // back into view.
        tampilkan();
    }

    private void tampilkan() {
        // mItems is assigned before the adapter is set, because every adapter method reads this
        // field.
        mItems = mDBHelper.getRiwayatItemsList();
        daftar.setAdapter(new BaseAdapter() {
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
                // The row id is the entry's own id, not its position.
                return mItems.get(position).getId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is bound again instead of inflated, which works because every row
                // here comes from the same layout.
                ItemViewRiwayatBinding row = convertView == null
                        ? ItemViewRiwayatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ItemViewRiwayatBinding.bind(convertView);
                row.judul.setText(mItems.get(position).getJudul());
                // The second line of a row shows the entry's text under its title.
                row.deskripsi.setText(mItems.get(position).getArtinya());
                return row.getRoot();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hapus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.hapus_semua) {
            mDBHelper.deleteRiwayatitemArtikel();
            // The reload right after clearing shows the emptied list.
            tampilkan();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
