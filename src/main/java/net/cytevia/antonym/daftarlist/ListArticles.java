/*
 * Shows the entries of one category in a RecyclerView and reloads them from DataBaseHelper on each
 * edit of the search box. Every load goes through tampilkan, which replaces mItems and the adapter
 * together, so a tapped position always indexes the list that is on screen. A tap sends the
 * entry's id to Details and advances admob.mRiyawat.
 */
package net.cytevia.antonym.daftarlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.cytevia.antonym.R;
import net.cytevia.antonym.adapter.ListArticleAdapter;
import net.cytevia.antonym.config.admob;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.module.ItemListview;

/**
 * The entries of one category (the id_cat extra), narrowed by a search on their titles. A tap
 * opens the entry in Details.
 */
public class ListArticles extends AppCompatActivity implements ListArticleAdapter.ItemClickListener {
    private DataBaseHelper mDBHelper;
    private RecyclerView daftar;
    /**
     * Rows currently shown; onItemClick reads this list by adapter position.
     */
    private List<ItemListview> mItems;
    private int idCat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_artikel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        setTitle(getIntent().getStringExtra("title"));
        // Without an id_cat extra the category defaults to 3.
        idCat = getIntent().getIntExtra("id_cat", 3);

        mDBHelper = new DataBaseHelper(this);
        daftar = findViewById(R.id.daftar);
        daftar.setLayoutManager(new LinearLayoutManager(this));
        tampilkan(mDBHelper.getListItemFilterByIdCat(idCat));

        EditText cari = findViewById(R.id.cari);
        cari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a search of only spaces count as empty; for example "  ab "
                // searches for "ab".
                String kata = s.toString().trim();
                // Empty text brings back the whole category; otherwise the title search is also
                // given idCat.
                tampilkan(kata.isEmpty() ? mDBHelper.getListItemFilterByIdCat(idCat)
                        : mDBHelper.getListItemFilterByTitleAndCategorie(kata, idCat));
            }
        });
    }

    private void tampilkan(List<ItemListview> items) {
        mItems = items;
        // The adapter gets its own list of Object built from items, and each call installs a new
        // adapter rather than updating the old one.
        ListArticleAdapter adapter = new ListArticleAdapter(this, new ArrayList<Object>(items));
        // The activity is both the context and the listener, so taps arrive in onItemClick below.
        adapter.setClickListener(this, this);
        daftar.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra("id", mItems.get(position).getId());
        startActivity(intent);
        // Each entry opened gets its own place in the history.
        admob.mRiyawat++;
    }

    @Override
    public void onSuka(View like, int position) {
    }
}
