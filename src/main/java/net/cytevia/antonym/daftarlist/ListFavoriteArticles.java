/*
 * Lists the favorite entries in a ListView. The list is always rebuilt by tampilkan, which reads
 * the search box's current text, so a search edit, a return to this screen and the clear-all
 * action all show the same filtered view. Taps open Details with the favorite extra set and
 * advance admob.mRiyawat.
 */
package net.cytevia.antonym.daftarlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.adapter.ListFavoriteArticleAdapter;
import net.cytevia.antonym.config.admob;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.module.ItemListview;

/**
 * The favorite entries, narrowed by a search on their titles, with a clear-all action. A tap opens
 * the entry in Details as a favorite.
 */
public class ListFavoriteArticles extends AppCompatActivity {
    private DataBaseHelper mDBHelper;
    private ListView daftar;
    private EditText cari;
    /**
     * Rows currently shown; the item click reads this list by position, so it is replaced together
     * with the adapter.
     */
    private List<ItemListview> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_favorit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        setTitle(getIntent().getStringExtra("title"));

        mDBHelper = new DataBaseHelper(this);
        daftar = findViewById(R.id.daftar);
        daftar.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, Details.class);
            intent.putExtra("id", mItems.get(position).getId());
            // Of the three list screens, only this one sets the favorite extra; the category and
            // history lists send the id alone.
            intent.putExtra("favorite", true);
            startActivity(intent);
            admob.mRiyawat++;
        });
        cari = findViewById(R.id.cari);
        cari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tampilkan();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first display, since onCreate loads nothing,
        // and picks up changes made while another screen was on top.
        tampilkan();
    }

    private void tampilkan() {
        String kata = cari.getText().toString().trim();
        // An empty or all-space search lists every favorite; otherwise only titles matching the
        // text.
        mItems = kata.isEmpty() ? mDBHelper.getFavoritesItemsList() : mDBHelper.getFavoritesItemsListFilterByTitle(kata);
        daftar.setAdapter(new ListFavoriteArticleAdapter(this, mItems));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hapus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.hapus_semua) {
            mDBHelper.deleteSemuaFavoriteArtikel();
            // The reload right after clearing keeps the current search text applied.
            tampilkan();
            return true;
        }
        // Items other than hapus_semua fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
