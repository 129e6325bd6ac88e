/*
 * Fetches the leaderboard from the score server on a background thread and lists it once the
 * answer arrives. WebserverSkor.tampilan sets the layout, so the list can only be looked up after
 * it.
 */
package net.cytevia.antonym.game;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import net.cytevia.antonym.R;

/**
 * The leaderboard: fetches the scores that the score server holds, highest first, and lists them.
 */
public class LihatSkor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView jawaban = WebserverSkor.tampilan(this);
        jawaban.setText(R.string.memuat);
        final ListView daftar = findViewById(R.id.daftarSkor);
        new Thread(() -> {
            String hasil = WebserverSkor.minta("lihat", null);
            // Views may only be touched on the main thread, so the result is handed back there.
            runOnUiThread(() -> tampilkan(jawaban, daftar, hasil));
        }).start();
    }

    // Each line of the answer is name, score and level, separated by tabs.
    private void tampilkan(TextView jawaban, ListView daftar, String hasil) {
        List<String> skor = new ArrayList<>();
        for (String baris : hasil.split("\n")) {
            String[] kolom = baris.split("\t");
            // Lines with fewer than three columns are skipped, so an error message adds no rows;
            // for example "Ana\t90\teasy" becomes "1. Ana : 90 (easy)".
            if (kolom.length >= 3) {
                skor.add((skor.size() + 1) + ". " + kolom[0] + " : " + kolom[1] + " (" + kolom[2] + ")");
            }
        }
        jawaban.setText(hasil.startsWith("Error") ? hasil : getString(R.string.jumlah_skor, skor.size()));
        daftar.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, skor));
    }
}
