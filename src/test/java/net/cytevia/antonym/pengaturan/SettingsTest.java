/*
 * Robolectric tests reach the settings screen through the drawer of the home screen built in
 * setUp, change settings there, then open the screens that read them to check the effect. Alarm
 * checks go through alarm(), which reads the AlarmManager of that home. One test checks font size
 * and the favourite action on a details page; two check the daily alarm that home schedules.
 */
package net.cytevia.antonym.pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import net.cytevia.antonym.Aplikasi;
import net.cytevia.antonym.MainMenuSamping;
import net.cytevia.antonym.R;
import net.cytevia.antonym.alarm.AlarmReciver;
import net.cytevia.antonym.daftarlist.Details;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Settings edit row id=1 of the font table that the other screens read; the daily notification. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainMenuSamping home;

    @Before
    public void setUp() {
        home = Aplikasi.mulai();
    }

    private ShadowAlarmManager alarm() {
        return shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Choosing the drawer item finishes home, so the settings screen is built from the intent
     * Aplikasi.berikutnya() returns.
     */
    private SettingsActivity pengaturan() {
        Aplikasi.pilihDrawer(home, R.id.action_pengaturan);
        assertTrue(home.isFinishing());
        return Aplikasi.buka(SettingsActivity.class, Aplikasi.berikutnya());
    }

    @Test
    public void settingsChangeFontSizeAndFavoriteActionThenReturnHome() {
        SettingsActivity pengaturan = pengaturan();
        Spinner ukuran = pengaturan.findViewById(R.id.ukuranFont);
        assertEquals("16px", ukuran.getSelectedItem());
        // The spinner starts at "16px"; position 4 must show as font-size:20px on the details page
        // below.
        ukuran.setSelection(4);
        ((SwitchCompat) pengaturan.findViewById(R.id.favoritAktif)).setChecked(false);
        // Leaving with back is the step the test expects to end settings, before home is reopened.
        pengaturan.onBackPressed();
        assertTrue(pengaturan.isFinishing());
        MainMenuSamping lagi = Aplikasi.buka(MainMenuSamping.class, Aplikasi.berikutnya());

        Details entri = Aplikasi.buka(Details.class, new Intent(lagi, Details.class).putExtra("id", 3));
        assertTrue(shadowOf(entri.browser1).getLastLoadDataWithBaseURL().data.contains("font-size:20px"));
        Toolbar toolbar = entri.findViewById(R.id.toolbar);
        // With the favourite switch off, the details toolbar hides its favourite action.
        assertFalse(toolbar.getMenu().findItem(R.id.action_Favorite).isVisible());
    }

    @Test
    public void theAlarmPostsAnEntryWhoseTapOpensIt() {
        // This relies on home having scheduled the alarm when it started; otherwise there is
        // nothing to fire.
        ShadowAlarmManager.ScheduledAlarm terjadwal = alarm().peekNextScheduledAlarm();
        assertEquals(AlarmReciver.class.getName(),
                shadowOf(terjadwal.operation).getSavedIntent().getComponent().getClassName());
        alarm().fireAlarm(terjadwal);
        // Pending work is run so the receiver's notification exists before it is read.
        Aplikasi.idle();
        NotificationManager pemberitahuan = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notifikasi = shadowOf(pemberitahuan).getAllNotifications().get(0);
        String judul = notifikasi.extras.getString(Notification.EXTRA_TITLE);
        Intent ketuk = shadowOf(notifikasi.contentIntent).getSavedIntent();
        // The notification's tap intent must open a details page whose title matches the
        // notification title.
        assertEquals(judul, Aplikasi.buka(Details.class, ketuk).getTitle());
    }

    @Test
    public void turningTheNotificationOffCancelsTheAlarmAndHomeSchedulesNone() {
        SettingsActivity pengaturan = pengaturan();
        SwitchCompat alarmAktif = pengaturan.findViewById(R.id.alarmAktif);
        assertTrue(alarmAktif.isChecked());
        alarmAktif.setChecked(false);
        pengaturan.onBackPressed();
        assertTrue(alarm().getScheduledAlarms().isEmpty());
        Aplikasi.buka(MainMenuSamping.class, Aplikasi.berikutnya());
        // Reopening home must not schedule the alarm again once it is off.
        assertTrue(alarm().getScheduledAlarms().isEmpty());
    }
}
