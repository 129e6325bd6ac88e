/*
 * Tests the quiz reached from home's Games tile: the game home with its music and menu, one full
 * Medium level, sending a score, and the leaderboard. The score tests run an HttpServer on this
 * machine and point SettingsClasse.webserver_skor at it, so the network screens talk to this test
 * process. Each request's path and body is appended to diterima. tearDown stops the server after
 * each test, and the leaderboard test also stops it midway to reach the failure path.
 */
package net.cytevia.antonym.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.cytevia.antonym.Aplikasi;
import net.cytevia.antonym.MainMenuSamping;
import net.cytevia.antonym.R;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.pengaturan.SettingsClasse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The quiz game: its home, playing a level, sending the score, the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainMenuSamping home;
    private HttpServer server;
    /**
     * The server's handler thread fills this, one entry per request, as the path, a space, then
     * the body; tests read it after the screen shows the reply.
     */
    private final List<String> diterima = new ArrayList<>();

    @Before
    public void setUp() {
        home = Aplikasi.mulai();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A score server on this machine that records what it is sent and gives the answer. */
    private void server(String jawaban) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets status 200 and the fixed jawaban, with its byte length sent as the
        // content length.
        server.createContext("/", pertukaran -> {
            diterima.add(pertukaran.getRequestURI().getPath() + " "
                    + new String(pertukaran.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] isi = jawaban.getBytes(StandardCharsets.UTF_8);
            pertukaran.sendResponseHeaders(200, isi.length);
            pertukaran.getResponseBody().write(isi);
            pertukaran.close();
        });
        server.start();
        // This overwrites a static setting, so screens opened later in the test send their
        // requests to this server.
        SettingsClasse.webserver_skor = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Polls until the text differs from awal, at most 200 times, 25 ms apart, for about five
     * seconds. It runs pending main-thread work each time and returns the last text even if it
     * never changed.
     */
    private static String tunggu(TextView teks, String awal) throws InterruptedException {
        for (int i = 0; i < 200 && teks.getText().toString().equals(awal); i++) {
            Thread.sleep(25);
            Aplikasi.idle();
        }
        return teks.getText().toString();
    }

    private HomeGame homeGame() {
        Aplikasi.ketukGrid(home, 3);
        return Aplikasi.buka(HomeGame.class, Aplikasi.berikutnya());
    }

    @Test
    public void gameHomePlaysMusicWithItsMenuShowsInfoAndOpensTheLeaderboard() {
        HomeGame game = homeGame();
        // The music must be playing on open, with the play item hidden. Stop and play toggle
        // playback and which of the two items is visible.
        MediaPlayer musik = ReflectionHelpers.getField(game, "player");
        assertTrue(musik.isPlaying());
        Toolbar toolbar = game.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.suaramain).isVisible());
        shadowOf(game).clickMenuItem(R.id.suarastop);
        assertFalse(musik.isPlaying());
        assertTrue(toolbar.getMenu().findItem(R.id.suaramain).isVisible());
        shadowOf(game).clickMenuItem(R.id.suaramain);
        assertTrue(musik.isPlaying());

        // The info dialog shows the info_game string, and its next button closes the dialog.
        shadowOf(game).clickMenuItem(R.id.infogame);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.info_game), ((TextView) info.findViewById(R.id.correctText)).getText().toString());
        info.findViewById(R.id.dialogNext).performClick();
        assertFalse(info.isShowing());

        // The leaderboard button starts LihatSkor with Leaderboard as the title extra.
        game.findViewById(R.id.leaderBoard).performClick();
        Intent papan = Aplikasi.berikutnya();
        assertEquals(LihatSkor.class.getName(), papan.getComponent().getClassName());
        assertEquals("Leaderboard", papan.getStringExtra("title"));
    }

    @Test
    public void rotatingTheGameHomeReleasesTheOldMusicAndLeavingStillWorks() {
        Aplikasi.ketukGrid(home, 3);
        // Recreating the activity must release the old MediaPlayer into the END state, while the
        // new instance plays its own.
        ActivityController<HomeGame> layar = Robolectric.buildActivity(HomeGame.class, Aplikasi.berikutnya()).setup();
        MediaPlayer lama = ReflectionHelpers.getField(layar.get(), "player");
        layar.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lama).getState());
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(layar.get(), "player")).isPlaying());
        layar.get().onBackPressed();
        layar.destroy();
    }

    @Test
    public void playingALevelAsksItsQuestionsScoresRightAnswersAndSavesTheScore() {
        HomeGame game = homeGame();
        ((Spinner) game.findViewById(R.id.spinnerGame)).setSelection(1);
        // The spinner was set to position 1, and this level's questions are checked against the
        // level='Medium' rows below.
        game.findViewById(R.id.playGame).performClick();
        Pertanyaan kuis = Aplikasi.buka(Pertanyaan.class, Aplikasi.berikutnya());
        DataBaseHelper db = new DataBaseHelper(kuis);
        int[] pilihan = {R.id.pilihan1, R.id.pilihan2, R.id.pilihan3, R.id.pilihan4};
        // For each of ten questions, the right answer is looked up in the kuis table by the
        // question text. The loop clicks the first button whose match with that answer equals
        // nomor == 0, so only the first question is answered right.
        for (int nomor = 0; nomor < 10; nomor++) {
            String soal = ((TextView) kuis.findViewById(R.id.soal)).getText().toString();
            Cursor c = db.getReadableDatabase().rawQuery("select jawaban from kuis where level='Medium' and soal=?", new String[]{soal});
            assertTrue(c.moveToFirst());
            String jawaban = c.getString(0);
            c.close();
            for (int id : pilihan) {
                Button tombol = kuis.findViewById(id);
                if (tombol.getText().toString().equals(jawaban) == (nomor == 0)) {
                    tombol.performClick();
                    break;
                }
            }
            Dialog hasil = ShadowDialog.getLatestDialog();
            String kata = ((TextView) hasil.findViewById(R.id.correctText)).getText().toString();
            // A right answer shows text starting with Right, and a wrong one names the correct
            // answer.
            assertTrue(kata, nomor == 0 ? kata.startsWith("Right") : kata.equals("Wrong! The answer is: " + jawaban));
            hasil.findViewById(R.id.dialogNext).performClick();
        }
        // After the tenth question the game starts GameUpload with the string extras 10 and
        // Medium, and the last row of the game table holds 10.
        Intent upload = Aplikasi.berikutnya();
        assertEquals(GameUpload.class.getName(), upload.getComponent().getClassName());
        assertEquals("10", upload.getStringExtra("skor"));
        assertEquals("Medium", upload.getStringExtra("level"));
        Cursor skor = db.getReadableDatabase().rawQuery("select skor from game", null);
        assertTrue(skor.moveToLast());
        assertEquals(10, skor.getInt(0));
        skor.close();
    }

    @Test
    public void sendingTheScoreRefusesABadNameThenPostsItAndShowsTheAnswer() throws Exception {
        server("Score saved: Ana 30");
        GameUpload upload = Aplikasi.buka(GameUpload.class,
                new Intent(home, GameUpload.class).putExtra("skor", "30").putExtra("level", "Hard"));
        EditText nama = upload.findViewById(R.id.namaKeren);
        EditText link = upload.findViewById(R.id.linkSosmed);
        Button kirim = upload.findViewById(R.id.button_kirim);
        // A blank name and a name holding a tag both get the name error. A link holding a tag gets
        // its own error, and no intent is started while a field is refused.
        for (String buruk : new String[]{" ", "<b>Ana"}) {
            nama.setText(buruk);
            kirim.performClick();
            assertEquals("name is required!", nama.getError().toString());
        }
        nama.setText("Ana");
        link.setText("<x>");
        kirim.performClick();
        assertEquals("ngapain?", link.getError().toString());
        assertNull(Aplikasi.berikutnya());

        // With valid fields the screen finishes and starts WebserverSkor. tunggu waits until the
        // mengirim text gives way to the server's reply.
        link.setText("https://example.org/ana");
        kirim.performClick();
        assertTrue(upload.isFinishing());
        WebserverSkor kirimSkor = Aplikasi.buka(WebserverSkor.class, Aplikasi.berikutnya());
        TextView jawaban = kirimSkor.findViewById(R.id.jawabanServer);
        assertEquals("Score saved: Ana 30", tunggu(jawaban, kirimSkor.getString(R.string.mengirim)));
        // The request goes to the kirim path with a form-encoded body whose fields are nama, skor,
        // link and level in that order; the link is percent-escaped.
        assertEquals("/kirim nama=Ana&skor=30&link=https%3A%2F%2Fexample.org%2Fana&level=Hard", diterima.get(0));
    }

    @Test
    public void leaderboardListsTheScoresTheServerHoldsAndSaysWhenItCannotReachIt() throws Exception {
        // Each line of the answer holds a name, score, level and link separated by tabs, and the
        // link may be empty. The screen reports the number of lines and shows each row as rank,
        // name, score and level.
        server("Budi\t50\tHard\t\nAna\t30\tEasy\thttps://example.org/ana\n");
        Intent intent = new Intent(home, LihatSkor.class).putExtra("title", "Leaderboard");
        LihatSkor papan = Aplikasi.buka(LihatSkor.class, intent);
        TextView jawaban = papan.findViewById(R.id.jawabanServer);
        assertEquals("2 scores", tunggu(jawaban, papan.getString(R.string.memuat)));
        ListView daftar = papan.findViewById(R.id.daftarSkor);
        assertEquals("1. Budi : 50 (Hard)", daftar.getAdapter().getItem(0));
        assertEquals("2. Ana : 30 (Easy)", daftar.getAdapter().getItem(1));
        // The leaderboard fetch sends an empty body to the lihat path.
        assertEquals("/lihat ", diterima.get(0));
        assertEquals("Leaderboard", papan.getTitle());

        // With the server stopped the request fails, and the status text must begin with Error.
        server.stop(0);
        server = null;
        papan = Aplikasi.buka(LihatSkor.class, intent);
        jawaban = papan.findViewById(R.id.jawabanServer);
        assertTrue(tunggu(jawaban, papan.getString(R.string.memuat)).startsWith("Error"));
    }
}
