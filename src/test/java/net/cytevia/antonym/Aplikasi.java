package net.cytevia.antonym;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.GridView;

import java.time.Duration;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import net.cytevia.antonym.config.admob;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helper: starts the app from its launcher, as a user does, and follows the screens it opens. */
public final class Aplikasi {

    /** Picasso's provider (no manifest merger here) and the music's length, then the launcher, which puts the database in place. */
    public static MainMenuSamping mulai() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ShadowMediaPlayer.setMediaInfoProvider(sumber -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        admob.mCount = 0;
        admob.mRiyawat = 0;
        Awalnya awal = Robolectric.buildActivity(Awalnya.class).setup().get();
        awal.findViewById(R.id.start).performClick();
        return buka(MainMenuSamping.class, berikutnya());
    }

    public static void pilihDrawer(MainMenuSamping home, int id) {
        MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(id);
        home.onNavigationItemSelected(item);
    }

    public static void ketukGrid(MainMenuSamping home, int posisi) {
        GridView grid = home.findViewById(R.id.gridbuttons);
        grid.performItemClick(grid.getAdapter().getView(posisi, null, grid), posisi, posisi);
    }

    /** The next screen that the app started, or null. */
    public static Intent berikutnya() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T buka(Class<T> kelas, Intent intent) {
        if (!intent.getComponent().getClassName().equals(kelas.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + kelas.getName());
        }
        T activity = Robolectric.buildActivity(kelas, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a second pass on the main thread, for animations and dialogs. */
    public static void tunggu() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
