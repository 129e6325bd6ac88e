/*
 * Copies the bundled database out of the assets when the database file does not exist yet, then
 * waits for the start button, which opens MainMenuSamping.
 */
package net.cytevia.antonym;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.cytevia.antonym.database.DataBaseHelper;

import thesaurus.dictionary.databinding.MainAwalnyaBinding;

/**
 * Launcher screen. Puts the bundled database in place the first time, then its start button opens
 * the home screen.
 */
public class Awalnya extends AppCompatActivity {

    // An interstitial shows when admob.mCount reaches this many counted moves.
    public static int IklanIntertisialAksi = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainAwalnyaBinding binding = MainAwalnyaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        File database = getDatabasePath(DataBaseHelper.DBNAME);
        // This runs only when the file is absent; an existing database file is never overwritten.
        if (!database.exists()) {
            salinDatabase(database);
        }
        binding.progressBar1.setVisibility(View.GONE);
        binding.start.setOnClickListener(v -> {
            startActivity(new Intent(Awalnya.this, MainMenuSamping.class));
            // Finishing here keeps Back on the home screen from returning to this launcher.
            finish();
        });
    }

    private void salinDatabase(File database) {
        // FileOutputStream does not create missing folders, so the database folder is made first.
        database.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(DataBaseHelper.DBNAME);
             OutputStream out = new FileOutputStream(database)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which stops the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // A failed copy is only logged, and the start button still opens the home screen.
            Log.e("Awalnya", "database copy failed", e);
        }
    }
}
