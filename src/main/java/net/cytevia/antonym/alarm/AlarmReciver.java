/*
 * Handles an alarm broadcast by posting a notification for one random row of tbsinonim whose
 * filter column is 1. It reads the row's id, title and summary, then closes the database. It
 * builds a notification whose tap opens Details with that title and id. On Android 8.0 and later
 * it creates the notification channel just before posting.
 */
package net.cytevia.antonym.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.cytevia.antonym.R;
import net.cytevia.antonym.daftarlist.Details;
import net.cytevia.antonym.database.DataBaseHelper;

import org.json.JSONObject;

public class AlarmReciver extends BroadcastReceiver {
    String deskripsi, ringkasan, judul;
    JSONObject json_obj;

    @Override
    public void onReceive(Context context, Intent intent) {

        // A new helper is opened for each broadcast and closed right after the single read.
        DataBaseHelper mHelper = new DataBaseHelper(context);
        SQLiteDatabase myDB = mHelper.getWritableDatabase();
        // ORDER by random() limit 1 returns one row chosen at random among those with filter = 1.
        String cariSama = "select * from tbsinonim where filter = 1 ORDER by random() limit 1";

        Cursor getdata = myDB.rawQuery(cariSama, null);
        // If no row matches, there is no first row and getInt(0) throws, so no notification is
        // posted.
        getdata.moveToFirst();
        // Columns are read by position: 0 as the entry id, 2 as the title and 3 as the summary.
        // The table's column order therefore has to stay fixed.
        int idEntry = getdata.getInt(0);
        judul = getdata.getString(2);
        ringkasan = getdata.getString(3);
        getdata.close();
        mHelper.close();

        // A null summary is replaced with a fixed prompt, so the text never reads "null...".
        if (ringkasan == null) {
            ringkasan = "More detail? tap here";
        }

        Intent intents = new Intent(context, Details.class);
        intents.putExtra("title", judul);
        intents.putExtra("id", idEntry);
        // NEW_TASK is required to start an activity from a receiver's context. Together with
        // CLEAR_TASK, it makes Details the only activity in its task.
        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each alarm reuse the same PendingIntent
        // and overwrite its extras with the latest title and id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String CHANNEL_ID = "tes";// The id of the channel.

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(judul)
                .setContentText(ringkasan + "...")
                .setTicker("Daily Notification!")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(sound)
                .setOngoing(false)

                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(ringkasan + "..."))
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating one again with the same id does
        // not reset its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence name = "Channel human readable title";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The fixed notification id 0 makes each alarm replace the previous notification instead
        // of adding another.
        notificationManager.notify(0, mBuilder.build());

    }

}
