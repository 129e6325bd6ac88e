/*
 * Starts the app through Aplikasi.mulai and checks that the database file is in place and the home
 * grid has four tiles. It then waits for the slider image and renders the whole window at 480 by
 * 800 to a PNG. A second test stores a favorite, starts the app again and checks that the favorite
 * is still there, so a later start must not replace the existing database.
 */
package net.cytevia.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import net.cytevia.antonym.database.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher puts the database in place and Start opens home; saves target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startOpensHomeWithTheDatabaseInPlace() throws Exception {
        MainMenuSamping home = Aplikasi.mulai();
        // The file must be larger than 1,000,000 bytes, which rules out an empty file.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath(DataBaseHelper.DBNAME).length() > 1000000);
        assertEquals(4, ((GridView) home.findViewById(R.id.gridbuttons)).getAdapter().getCount());

        ImageView slider = home.findViewById(R.id.image_slider);
        // Polls at most 100 times, 20 ms apart, for about two seconds in all, and stops as soon as
        // a drawable is set.
        for (int i = 0; i < 100 && slider.getDrawable() == null; i++) {
            Thread.sleep(20); // Picasso loads the slide in the background, with delays on the app's clock
            Aplikasi.tunggu();
        }
        assertNotNull(slider.getDrawable());

        View layar = home.getWindow().getDecorView();
        layar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layar.layout(0, 0, 480, 800);
        Bitmap gambar = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        layar.draw(new Canvas(gambar));
        // The target directory must already exist relative to the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            gambar.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aLaterStartKeepsTheDatabaseTheUserHas() {
        MainMenuSamping home = Aplikasi.mulai();
        new DataBaseHelper(home).addFavoriteitem(42);
        Aplikasi.mulai();
        assertTrue(new DataBaseHelper(home).getFavoritesItemsByItemId(42));
    }
}
