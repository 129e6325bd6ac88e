package net.cytevia.antonym.game;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import net.cytevia.antonym.R;
import net.cytevia.antonym.pengaturan.SettingsClasse;

/**
 * Sends the name, score, link and level from GameUpload to the score server, off the main thread,
 * and shows the server's answer.
 */
public class WebserverSkor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView jawaban = tampilan(this);
        jawaban.setText(R.string.mengirim);
        Intent intent = getIntent();
        final StringBuilder isi = new StringBuilder();
        for (String kunci : new String[]{"nama", "skor", "link", "level"}) {
            isi.append(isi.length() == 0 ? "" : "&").append(kunci).append('=')
                    .append(URLEncoder.encode(String.valueOf(intent.getStringExtra(kunci))));
        }
        new Thread(() -> {
            String hasil = minta("kirim", isi.toString());
            runOnUiThread(() -> jawaban.setText(hasil));
        }).start();
    }

    /**
     * Sets the score layout with its toolbar titled from the title extra; returns its text view.
     */
    static TextView tampilan(AppCompatActivity activity) {
        activity.setContentView(R.layout.game_skor);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        activity.setTitle(activity.getIntent().getStringExtra("title"));
        return activity.findViewById(R.id.jawabanServer);
    }

    /**
     * Asks the score server for path, posting isi when it is not null. Returns the answer's text,
     * or the error when the server cannot be reached.
     */
    static String minta(String path, String isi) {
        try {
            HttpURLConnection koneksi = (HttpURLConnection) new URL(SettingsClasse.webserver_skor + path).openConnection();
            koneksi.setConnectTimeout(10000);
            koneksi.setReadTimeout(10000);
            if (isi != null) {
                koneksi.setDoOutput(true);
                koneksi.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = koneksi.getOutputStream()) {
                    out.write(isi.getBytes("UTF-8"));
                }
            }
            try (InputStream in = koneksi.getInputStream()) {
                ByteArrayOutputStream hasil = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    hasil.write(buffer, 0, n);
                }
                return hasil.toString("UTF-8");
            } finally {
                koneksi.disconnect();
            }
        } catch (IOException e) {
            return "Error: " + e.getMessage();
        }
    }
}
