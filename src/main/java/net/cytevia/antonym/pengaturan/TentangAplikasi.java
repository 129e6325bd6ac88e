/*
 * Shows the about screen and fills its version line from the installed package's version name.
 */
package net.cytevia.antonym.pengaturan;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.cytevia.antonym.R;

/**
 * About: the app's name, description and version.
 */
public class TentangAplikasi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tentang_aplikasi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow only closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());
        setTitle(R.string.tentang);
        TextView versi = findViewById(R.id.versi);
        try {
            // The version is read from the package manager at run time, so it matches the
            // installed build.
            versi.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup names this app's own package, but the exception is checked and must be
            // caught; the line is then left blank.
            versi.setText("");
        }
    }
}
