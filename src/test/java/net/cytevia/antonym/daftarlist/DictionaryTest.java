/*
 * Tests the dictionary screens reached from home: the category list and its search box, the
 * Details view of one entry, moving between entries from the bottom bar, the favorites and history
 * lists, and an entry's menu actions. Screens are opened either by tapping home or by building a
 * Details intent with an id extra. The intent each click starts is then read back through
 * Aplikasi.berikutnya and opened in turn. DataBaseHelper works on the same database the screens
 * use, so tests can check what the code stored as well as what it shows.
 */
package net.cytevia.antonym.daftarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import net.cytevia.antonym.Aplikasi;
import net.cytevia.antonym.MainMenuSamping;
import net.cytevia.antonym.R;
import net.cytevia.antonym.adapter.ListArticleAdapter;
import net.cytevia.antonym.adapter.ListCategorieAdapter;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.module.Categorie;
import net.cytevia.antonym.module.ItemListview;
import net.cytevia.antonym.module.ItemListviewRiwayat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The dictionary: category lists, an entry, moving between entries, favorites, history, entry actions. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private MainMenuSamping home;
    private DataBaseHelper db;

    @Before
    public void setUp() {
        home = Aplikasi.mulai();
        db = new DataBaseHelper(home);
    }

    /**
     * Opens Details for one entry, passing its id in the same id extra that idBerikutnya reads
     * back.
     */
    private Details details(int id) {
        return Aplikasi.buka(Details.class, new Intent(home, Details.class).putExtra("id", id));
    }

    /**
     * Taps home's grid at posisi and opens the list from the intent it starts. Position 1 is
     * Idioms and 2 is Phrases.
     */
    private ListArticles kategori(int posisi) {
        Aplikasi.ketukGrid(home, posisi);
        return Aplikasi.buka(ListArticles.class, Aplikasi.berikutnya());
    }

    /**
     * Reads a row's item straight from the adapter, so this needs no layout pass.
     */
    private static ItemListview baris(RecyclerView daftar, int posisi) {
        return (ItemListview) ((ListArticleAdapter) daftar.getAdapter()).getItem(posisi);
    }

    /**
     * A RecyclerView creates view holders only after it is measured and laid out. Without sizing
     * it to 480 by 800 first, findViewHolderForAdapterPosition returns null.
     */
    private static void ketuk(RecyclerView daftar, int posisi) {
        daftar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        daftar.layout(0, 0, 480, 800);
        daftar.findViewHolderForAdapterPosition(posisi).itemView.performClick();
    }

    /**
     * A ListView item click goes through performItemClick, with the position also passed as the
     * row id.
     */
    private static void ketuk(ListView daftar, int posisi) {
        daftar.performItemClick(daftar.getAdapter().getView(posisi, null, daftar), posisi, posisi);
    }

    /**
     * Returns the id extra of the intent Aplikasi.berikutnya yields, or -1 when that extra is
     * absent.
     */
    private int idBerikutnya() {
        return Aplikasi.berikutnya().getIntExtra("id", -1);
    }

    @Test
    public void categoryListsItsEntriesAndSearchNarrowsThemByTitle() {
        // The Idioms list must hold as many rows as the count stored for the first row of
        // getListCategories(1), and its first row has getk 1.
        ListArticles idioms = kategori(1);
        RecyclerView daftar = idioms.findViewById(R.id.daftar);
        int semua = daftar.getAdapter().getItemCount();
        assertEquals(db.getListCategories(1).get(0).getJumlah(), semua);
        assertEquals(1, baris(daftar, 0).getk());

        EditText cari = idioms.findViewById(R.id.cari);
        // The search box filters as text changes. For bucket, some rows must remain but not all of
        // them, and every remaining title contains the word.
        cari.setText("bucket");
        assertTrue(daftar.getAdapter().getItemCount() > 0 && daftar.getAdapter().getItemCount() < semua);
        for (int i = 0; i < daftar.getAdapter().getItemCount(); i++) {
            assertTrue(baris(daftar, i).getJudulnya().contains("bucket"));
        }
        // A single space acts as an empty query and brings back the full list.
        cari.setText(" ");
        assertEquals(semua, daftar.getAdapter().getItemCount());
        // Filtering by title within category 2 must return only rows whose getk is 2.
        for (ItemListview frasa : db.getListItemFilterByTitleAndCategorie("bucket", 2)) {
            assertEquals(2, frasa.getk());
        }

        // After narrowing the list to one phrase, tapping row 0 must open Details for that row's
        // id, with the phrase as the title.
        cari.setText("kick the bucket");
        int id = baris(daftar, 0).getId();
        ketuk(daftar, 0);
        Details entri = Aplikasi.buka(Details.class, Aplikasi.berikutnya());
        assertEquals(id, entri.id);
        assertEquals("kick the bucket", entri.getTitle());
    }

    @Test
    public void anEntryIsShownAsTheCodeBuildsItAndRecordedInHistory() {
        // The HTML handed to the WebView shows which template each entry got. Entry 0 gets the
        // Idioms heading and an Example section, while entry 7000 gets a bold Antonyms block and
        // no Example.
        String idiom = shadowOf(details(0).browser1).getLastLoadDataWithBaseURL().data;
        assertTrue(idiom.contains("font-size:16px"));
        assertTrue(idiom.contains("Idioms : ") && idiom.contains("abide by") && idiom.contains("Example"));
        String sinonim = shadowOf(details(7000).browser1).getLastLoadDataWithBaseURL().data;
        assertTrue(sinonim.contains("Synonyms - Antonyms : ") && sinonim.contains("<b>Antonyms :</b>"));
        assertFalse(sinonim.contains("Example"));
        // Opening the two entries must have written both ids to history.
        List<Integer> dibaca = new ArrayList<>();
        for (ItemListviewRiwayat r : db.getRiwayatItemsList()) {
            dibaca.add(r.getId());
        }
        assertTrue(dibaca.contains(0) && dibaca.contains(7000));
    }

    @Test
    public void bottomBarMovesAndSaysEndAtBothEnds() {
        // From entry 5, the third bar item starts entry 6 and finishes this screen, and the first
        // item starts entry 4.
        Details entri = details(5);
        ((BottomNavigationView) entri.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_tiga);
        assertEquals(6, idBerikutnya());
        assertTrue(entri.isFinishing());
        ((BottomNavigationView) details(5).findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_satu);
        assertEquals(4, idBerikutnya());
        BottomNavigationView bar = details(5).findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.navigation_satu);
        // Consumes the intent from the first press, so the next read returns what the second item
        // started: a random id in the range 0 to 18545.
        Aplikasi.berikutnya();
        bar.setSelectedItemId(R.id.navigation_dua);
        int acak = idBerikutnya();
        assertTrue(acak >= 0 && acak < 18546);

        // At the two ends, entry 1 with the previous item and entry 18548 with the next item must
        // show the End toast and keep the screen open.
        for (int[] ujung : new int[][]{{1, R.id.navigation_satu}, {18548, R.id.navigation_tiga}}) {
            Details akhir = details(ujung[0]);
            ShadowToast.reset();
            ((BottomNavigationView) akhir.findViewById(R.id.bottom_navigation)).setSelectedItemId(ujung[1]);
            assertEquals("End", ShadowToast.getTextOfLatestToast());
            assertFalse(akhir.isFinishing());
        }
        Aplikasi.berikutnya();
        // The drawer's random item also starts Details; its id is checked against the wider range
        // 0 to 18572.
        Aplikasi.pilihDrawer(home, R.id.action_random);
        int dariHome = idBerikutnya();
        assertTrue(dariHome >= 0 && dariHome <= 18572);
    }

    @Test
    public void favoriteActionAddsAndRemovesAndFavoritesListSearchesAndClears() {
        // The Favorite item is visible on entry 0, and choosing it stores the entry. The favorites
        // list then holds that one row, titled abide by.
        Details entri = details(0);
        assertTrue(entri.toolbar.getMenu().findItem(R.id.action_Favorite).isVisible());
        shadowOf(entri).clickMenuItem(R.id.action_Favorite);
        assertTrue(db.getFavoritesItemsByItemId(0));

        Aplikasi.pilihDrawer(home, R.id.action_Favorite);
        ListFavoriteArticles favorit = Aplikasi.buka(ListFavoriteArticles.class, Aplikasi.berikutnya());
        ListView daftar = favorit.findViewById(R.id.daftar);
        assertEquals(1, daftar.getAdapter().getCount());
        assertEquals("abide by", ((TextView) daftar.getAdapter().getView(0, null, daftar).findViewById(R.id.judul)).getText());
        // Search in favorites filters too: zebra empties the list, and abide brings the row back.
        EditText cari = favorit.findViewById(R.id.cari);
        cari.setText("zebra");
        assertEquals(0, daftar.getAdapter().getCount());
        cari.setText("abide");
        ketuk(daftar, 0);
        // Opening a row from favorites sets favorite to true on the intent, and in that Details
        // the same menu item removes the entry.
        Intent buka = Aplikasi.berikutnya();
        assertTrue(buka.getBooleanExtra("favorite", false));
        Details lagi = Aplikasi.buka(Details.class, buka);
        shadowOf(lagi).clickMenuItem(R.id.action_Favorite);
        assertFalse(db.getFavoritesItemsByItemId(0));

        // A favorite added directly through the helper shows once the search is cleared, and
        // hapus_semua empties the list.
        db.addFavoriteitem(7000);
        cari.setText("");
        assertEquals(1, daftar.getAdapter().getCount());
        shadowOf(favorit).clickMenuItem(R.id.hapus_semua);
        assertEquals(0, daftar.getAdapter().getCount());
    }

    @Test
    public void historyListsWhatWasReadNewestFirstAndClears() {
        // Opening the first two Phrases rows in order must list them newest first, so history row
        // 0 holds the second title.
        RecyclerView daftar = kategori(2).findViewById(R.id.daftar);
        String[] judul = {baris(daftar, 0).getJudulnya(), baris(daftar, 1).getJudulnya()};
        for (int i = 0; i < 2; i++) {
            ketuk(daftar, i);
            Aplikasi.buka(Details.class, Aplikasi.berikutnya());
        }
        Aplikasi.pilihDrawer(home, R.id.action_history);
        ListRiwayatArticles riwayat = Aplikasi.buka(ListRiwayatArticles.class, Aplikasi.berikutnya());
        ListView baris = riwayat.findViewById(R.id.daftar);
        assertEquals(2, baris.getAdapter().getCount());
        assertEquals(judul[1], ((TextView) baris.getAdapter().getView(0, null, baris).findViewById(R.id.judul)).getText());
        assertEquals(judul[0], ((TextView) baris.getAdapter().getView(1, null, baris).findViewById(R.id.judul)).getText());
        ketuk(baris, 1);
        // Tapping a history row starts Details with that row's adapter item id.
        assertEquals(baris.getAdapter().getItemId(1), idBerikutnya());
        shadowOf(riwayat).clickMenuItem(R.id.hapus_semua);
        assertEquals(0, baris.getAdapter().getCount());
    }

    @Test
    public void entryActionsCopyShareSpeakFullScreenHomeUpAndBack() {
        // salin puts the entry text on the clipboard, and bagikan starts a chooser around a send
        // intent; both carry the entry title.
        Details entri = details(0);
        shadowOf(entri).clickMenuItem(R.id.salin);
        ClipboardManager papan = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(papan.getPrimaryClip().getItemAt(0).getText().toString().contains("abide by"));
        shadowOf(entri).clickMenuItem(R.id.bagikan);
        Intent pilih = Aplikasi.berikutnya();
        assertEquals(Intent.ACTION_CHOOSER, pilih.getAction());
        assertTrue(((Intent) pilih.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("abide by"));

        // Speaking shows the stop item, and stopping must halt the TextToSpeech the entry created.
        shadowOf(entri).clickMenuItem(R.id.suara_play);
        ShadowTextToSpeech suara = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(suara.getLastSpokenText().contains("abide by"));
        assertTrue(entri.toolbar.getMenu().findItem(R.id.suara_stop).isVisible());
        shadowOf(entri).clickMenuItem(R.id.suara_stop);
        assertTrue(suara.isStopped());
        shadowOf(entri).clickMenuItem(R.id.fullscreenku);
        assertEquals(View.GONE, entri.toolbar.getVisibility());

        // Informasi starts home with CLEAR_TASK set. The up arrow and the back key each finish
        // Details.
        shadowOf(entri).clickMenuItem(R.id.Informasi);
        Intent pulang = Aplikasi.berikutnya();
        assertEquals(MainMenuSamping.class.getName(), pulang.getComponent().getClassName());
        assertTrue((pulang.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        shadowOf(entri).clickMenuItem(android.R.id.home);
        assertTrue(entri.isFinishing());
        // A separate controller lets the test destroy this Details, after which the last
        // TextToSpeech instance must be shut down.
        ActivityController<Details> kembali = Robolectric.buildActivity(Details.class, new Intent(home, Details.class).putExtra("id", 1)).setup();
        kembali.get().onBackPressed();
        assertTrue(kembali.get().isFinishing());
        kembali.destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void rowsShowNameCountAndIconAndRecycledRowsShowWhatTheirNewItemHas() {
        // getListCategories(1) returns three rows. Binding position 2 must show its name, its
        // count followed by Terms, and a visible icon.
        List<Categorie> kategori = db.getListCategories(1);
        assertEquals(3, kategori.size());
        ListCategorieAdapter adapter = new ListCategorieAdapter(home, new ArrayList<Object>(kategori));
        RecyclerView daftar = new RecyclerView(home);
        daftar.setLayoutManager(new LinearLayoutManager(home));
        RecyclerView.ViewHolder baris = adapter.onCreateViewHolder(daftar, 1);
        adapter.onBindViewHolder(baris, 2);
        assertEquals("Synonyms - Antonyms", ((TextView) baris.itemView.findViewById(R.id.textView1)).getText());
        assertEquals(kategori.get(2).getJumlah() + " Terms", ((TextView) baris.itemView.findViewById(R.id.nbArticles)).getText());
        assertEquals(View.VISIBLE, baris.itemView.findViewById(R.id.imageView2).getVisibility());
        // The same holder is bound first to a category with an empty image and then to a real one.
        // The icon must end up visible, so a reused row shows what its new item has.
        adapter = new ListCategorieAdapter(home, new ArrayList<Object>(List.of(new Categorie(4, "Polos", "", 0), kategori.get(0))));
        adapter.onBindViewHolder(baris, 0);
        adapter.onBindViewHolder(baris, 1);
        assertEquals(View.VISIBLE, baris.itemView.findViewById(R.id.imageView2).getVisibility());

        // One row has an image file name and one has the value icon. Binding the plain row and
        // then the pictured one must show the picture. Binding the plain row again must show the
        // kelas view and leave the title with no height cap, which is Integer.MAX_VALUE.
        ListArticleAdapter artikel = new ListArticleAdapter(home, new ArrayList<Object>(List.of(
                new ItemListview(1, "Bergambar", "arti", 1, "bunga.png", ""), new ItemListview(2, "Polos", "arti", 1, "icon", ""))));
        RecyclerView.ViewHolder barisArtikel = artikel.onCreateViewHolder(daftar, 1);
        artikel.onBindViewHolder(barisArtikel, 1);
        artikel.onBindViewHolder(barisArtikel, 0);
        assertEquals(View.VISIBLE, barisArtikel.itemView.findViewById(R.id.gambartanaman).getVisibility());
        artikel.onBindViewHolder(barisArtikel, 1);
        assertEquals(View.VISIBLE, barisArtikel.itemView.findViewById(R.id.kelas).getVisibility());
        assertEquals(Integer.MAX_VALUE, ((TextView) barisArtikel.itemView.findViewById(R.id.judul)).getMaxHeight());
    }
}
