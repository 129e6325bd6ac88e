/*
 * Loads three settings from row 1 of the font table into a spinner and two switches, and writes
 * them back when the user leaves by Back or by the toolbar. Saving also cancels the alarm when its
 * switch is off, then starts MainMenuSamping.
 */
package net.cytevia.antonym.pengaturan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;

import net.cytevia.antonym.MainMenuSamping;
import net.cytevia.antonym.R;
import net.cytevia.antonym.alarm.AlarmReciver;
import net.cytevia.antonym.database.DataBaseHelper;

/**
 * Edits row id=1 of the font table: font size (column 1), favorite flag (column 4) and alarm flag
 * (column 8). Leaving saves the row and opens the home screen again, which re-reads it.
 */
public class SettingsActivity extends AppCompatActivity {
    private DataBaseHelper mDBHelper;
    private Spinner ukuranFont;
    private SwitchCompat favoritAktif, alarmAktif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pengaturan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through onBackPressed too, so both ways out save the settings.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle(getIntent().getStringExtra("title"));
        ukuranFont = findViewById(R.id.ukuranFont);
        favoritAktif = findViewById(R.id.favoritAktif);
        alarmAktif = findViewById(R.id.alarmAktif);

        mDBHelper = new DataBaseHelper(this);
        Cursor c = mDBHelper.getReadableDatabase().rawQuery("select * from font where id=1", null);
        // Reading assumes row 1 exists, and columns are read by position, so they depend on the
        // table's column order.
        c.moveToFirst();
        String[] ukuran = getResources().getStringArray(R.array.ukuran_font);
        // indexOf gives -1 for a stored size that is not in the array, and Math.max then selects
        // the first entry.
        ukuranFont.setSelection(Math.max(0, Arrays.asList(ukuran).indexOf(c.getString(1))));
        // Flags are stored as the words Active or Off, as the update below writes them.
        favoritAktif.setChecked(c.getString(4).contains("Active"));
        alarmAktif.setChecked(c.getString(8).contains("Active"));
        c.close();
    }

    @Override
    public void onBackPressed() {
        // The values are bound as arguments rather than built into the SQL text.
        mDBHelper.getWritableDatabase().execSQL("update font set ukuran=?, favorit=?, alarm=? where id=1",
                new Object[]{ukuranFont.getSelectedItem().toString(),
                        favoritAktif.isChecked() ? "Active" : "Off", alarmAktif.isChecked() ? "Active" : "Off"});
        // Nothing is scheduled here when the flag is on; only switching it off acts on the alarm.
        if (!alarmAktif.isChecked()) {
            // The same PendingIntent that home schedules, so turning the flag off stops the alarm.
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(this, 100,
                    new Intent(this, AlarmReciver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        }
        startActivity(new Intent(this, MainMenuSamping.class));
        finish();
    }
}
