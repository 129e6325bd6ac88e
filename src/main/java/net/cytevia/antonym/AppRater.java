/*
 * Static helpers that take the caller's context: one opens the app's store page, the other asks
 * before closing a screen.
 */
package net.cytevia.antonym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * The store page of this app, and the question asked before the home screen closes.
 */
public class AppRater {

    /**
     * The address ends with the calling app's package name.
     */
    public static void rateLink(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    /**
     * Yes finishes the given activity; No has no listener, so it only closes the dialog.
     */
    public static void app_keluar(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.keluar_tanya)
                .setPositiveButton(R.string.ya, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.tidak, null)
                .show();
    }
}
