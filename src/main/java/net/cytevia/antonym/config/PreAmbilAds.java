/*
 * Keeps the Android application object for the app, installs MultiDex as soon as the base context
 * is attached, and holds at most one preloaded interstitial ad for callers. loadInterstitialAd
 * starts an asynchronous load only while no ad is held. getInterstitialAd hands the held ad out
 * once and clears the field, triggering a new load when nothing is held. Both methods synchronize
 * on the application instance.
 */
package net.cytevia.antonym.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.cytevia.antonym.R;

public class PreAmbilAds extends Application {
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs straight after the base context is attached, so secondary dex files are available
        // before onCreate and any other app code runs.
        MultiDex.install(this);
    }

    public synchronized void loadInterstitialAd() {
        // Only a held ad prevents a load. A load still in flight is not recorded, so two calls
        // before the first callback each start a request.
        if (mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.intersitial_ad_home), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The ad stays here until getInterstitialAd takes it. Only onAdLoaded
                            // is overridden, so a failed load leaves the field null and the next
                            // call tries again.
                            mInterstitialAd = interstitialAd;
                            Log.i("InterstitialAd", "onAdLoaded");
                        }
                    });
        } else {
            Log.d("InterstitialAd", "InterstitialAd has been loaded");
        }
    }

    /**
     * Can return null. A load started here finishes asynchronously, so only a later call sees the
     * ad. A held ad is handed to this caller alone, since an ad shows only once.
     */
    public synchronized InterstitialAd getInterstitialAd() {
        if (mInterstitialAd == null) {
            loadInterstitialAd();
        }
        InterstitialAd iklan = mInterstitialAd;
        mInterstitialAd = null;
        return iklan;
    }

}
