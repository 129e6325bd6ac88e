/*
 * Drives the home screen that Aplikasi.mulai returns through its grid, drawer, options menu,
 * slider and back key. Each intent a click starts is read back through Aplikasi.berikutnya to
 * check its target or extras, or is opened with Aplikasi.buka. Two tests watch shared ad state:
 * the interstitial held by the application object, and the static counters in admob that grid taps
 * and drawer moves change.
 */
package net.cytevia.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import net.cytevia.antonym.config.PreAmbilAds;
import net.cytevia.antonym.config.admob;
import net.cytevia.antonym.game.HomeGame;
import net.cytevia.antonym.pengaturan.SettingsClasse;
import net.cytevia.antonym.pengaturan.TentangAplikasi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home: grid, slider and drawer, its outward links, About, leaving, and the ad counter. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainMenuSamping home;

    @Before
    public void setUp() {
        home = Aplikasi.mulai();
    }

    @Test
    public void homeShowsTheGridAndBackClosesAnOpenDrawerBeforeAsking() {
        GridView grid = home.findViewById(R.id.gridbuttons);
        // The four tiles must appear in this order. Other tests rely on it: position 1 is Idioms
        // and position 3 is Games when they tap through Aplikasi.ketukGrid.
        String[] judul = {"Synonyms Antonyms", "Idioms", "Phrases", "Games"};
        for (int i = 0; i < judul.length; i++) {
            assertEquals(judul[i], ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.titleItem)).getText());
        }
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, the first back press only closes it and no dialog may appear.
        // The second press, with the drawer shut, must show the dialog that asks.
        home.onBackPressed();
        Aplikasi.tunggu();
        drawer.computeScroll(); // the frame that ends the closing slide
        Aplikasi.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitAsksAndClosesOnlyOnYes() {
        // The exit item shows an AlertDialog. The negative button must leave the activity running,
        // and only the positive button makes it finish.
        Aplikasi.pilihDrawer(home, R.id.nav_exit);
        AlertDialog tanya = (AlertDialog) ShadowDialog.getLatestDialog();
        tanya.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Aplikasi.tunggu();
        assertFalse(home.isFinishing());
        Aplikasi.pilihDrawer(home, R.id.nav_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Aplikasi.tunggu();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutOpensFromTheOptionsMenu() {
        // The settings menu item starts the About screen, and the version text is read from that
        // launched screen.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        TentangAplikasi tentang = Aplikasi.buka(TentangAplikasi.class, Aplikasi.berikutnya());
        assertEquals("Version 1.0", ((TextView) tentang.findViewById(R.id.versi)).getText().toString());
    }

    @Test
    public void outwardLinksStartTheirIntents() {
        Aplikasi.pilihDrawer(home, R.id.nav_share);
        // Share wraps its send intent in a chooser, so the text is found in the chooser's
        // EXTRA_INTENT and must carry this app's package id.
        Intent kirim = Aplikasi.berikutnya().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(kirim.getStringExtra(Intent.EXTRA_TEXT).contains("id=net.cytevia.antonym"));
        Aplikasi.pilihDrawer(home, R.id.nav_rating);
        assertEquals("https://play.google.com/store/apps/details?id=net.cytevia.antonym", Aplikasi.berikutnya().getDataString());
        Aplikasi.pilihDrawer(home, R.id.nav_applainnya);
        assertEquals(SettingsClasse.more_apps_link, Aplikasi.berikutnya().getDataString());
        Aplikasi.pilihDrawer(home, R.id.nav_kontak);
        assertEquals(SettingsClasse.contactMail, Aplikasi.berikutnya().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Aplikasi.pilihDrawer(home, R.id.nav_Privacy);
        assertEquals(SettingsClasse.privacy_policy_url, Aplikasi.berikutnya().getDataString());
        // The slider image leads to a store page for a different package than the rating item
        // does.
        home.findViewById(R.id.image_slider).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=net.idioms.phrases", Aplikasi.berikutnya().getDataString());
    }

    @Test
    public void countedMovesRestartTheAdCounterAtTheThreshold() {
        PreAmbilAds aplikasi = (PreAmbilAds) home.getApplication();
        assertNotNull(aplikasi.getInterstitialAd());
        // The held ad goes to one caller only; the next call loads a new one.
        assertNull(aplikasi.getInterstitialAd());
        // Each tap on grid position 1 raises mCount by one until the threshold, where it restarts.
        // The expected values are 1, 2, 3, then 1 on the fourth tap, while mRiyawat counts all
        // four taps.
        int[] harap = {1, 2, 3, 1};
        for (int langkah : harap) {
            Aplikasi.ketukGrid(home, 1);
            assertEquals(langkah, admob.mCount);
        }
        assertEquals(4, admob.mRiyawat);
        // Opening history from the drawer also counts a move, so mCount goes from 1 to 2, but
        // mRiyawat stays at 4.
        Aplikasi.pilihDrawer(home, R.id.action_history);
        assertEquals(2, admob.mCount);
        assertEquals(4, admob.mRiyawat);
    }

    @Test
    public void gamesOpensAfterTheInterstitialIsDismissedAndAgainBeforeANewAdLoads() {
        // Games is tapped twice, and each time the tile's intent must open HomeGame, whatever ad
        // state the first tap left.
        for (int kali = 0; kali < 2; kali++) {
            Aplikasi.ketukGrid(home, 3);
            Aplikasi.buka(HomeGame.class, Aplikasi.berikutnya());
        }
    }
}
