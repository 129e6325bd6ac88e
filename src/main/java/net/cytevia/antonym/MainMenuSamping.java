/*
 * Runs the app's home screen, a drawer activity with a banner ad, an image slider of store links,
 * and a four-entry grid that opens the list and game screens. In onCreate it builds the views and
 * reads one settings row from the database to decide whether to schedule a repeating reminder
 * alarm. Each navigation path shares one interstitial ad, first taken from the application object
 * and reloaded in every onResume. A counter on admob decides when a tap also shows that ad; the
 * Games entry instead shows the ad first and opens the game once the ad is dismissed.
 */
package net.cytevia.antonym;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.cytevia.antonym.alarm.AlarmReciver;
import net.cytevia.antonym.config.PreAmbilAds;
import net.cytevia.antonym.config.admob;
import net.cytevia.antonym.daftarlist.Details;
import net.cytevia.antonym.daftarlist.ListArticles;
import net.cytevia.antonym.daftarlist.ListFavoriteArticles;
import net.cytevia.antonym.daftarlist.ListRiwayatArticles;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.game.HomeGame;
import net.cytevia.antonym.module.GridsAdapter;
import net.cytevia.antonym.module.Item;
import net.cytevia.antonym.pengaturan.SettingsActivity;
import net.cytevia.antonym.pengaturan.SettingsClasse;
import net.cytevia.antonym.pengaturan.TentangAplikasi;

/**
 * Handles drawer taps itself through onNavigationItemSelected, so onCreate registers this instance
 * as the NavigationView listener.
 */
public class  MainMenuSamping extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The slider's click handler reuses these three fields for every slide, each tap overwriting
     * the previous link.
     */
    Uri uriUrl;
    String url;
    Intent launchBrowser;
    GridView grids;
    boolean flag;
    PreAmbilAds application;
    /**
     * Every ad check reads this one field; it starts from the application's preloaded ad, is
     * replaced by each successful load in requestNewInterstitial, and is cleared by the Games path
     * after showing.
     */
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    public AdView mAdView;
    private DataBaseHelper mDBHelper;
    SQLiteDatabase mDatabase;
    /**
     * Drawable ids for the back arrow; onCreate picks the right-to-left one for arrow when
     * SettingsClasse.supportRTL is set.
     */
    int ltr, rtl;
    int arrow;

    //Memulai Activity from lain
    private ActivityResultLauncher<Intent> startActivityForHasilnya = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is registered as a field initializer, during construction,
                    // which the Activity Result API requires before the activity reaches STARTED;
                    // every list and game screen in selectGridItem goes through it.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent intent = result.getData();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_menu_samping);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The left-to-right arrow is the default, and only the supportRTL branch below replaces
        // it.
        ltr = R.drawable.ic_arrow_back;
        rtl = R.drawable.ic_arrow_back_rtl;
        arrow = R.drawable.ic_arrow_back;
        if (SettingsClasse.supportRTL) {
            forceRTLIfSupported();
            arrow = rtl;
        }

        // For Title
        setTitle(getString(R.string.app_name));

        // Sets the database location before the DataBaseHelper is constructed further down, so the
        // helper opens the intended file.
        DataBaseHelper.setDbLocation(MainMenuSamping.this);


        mAdView = findViewById(R.id.LihatIklan);
        Bundle extras = new Bundle();
        // The same content-rating extra is sent with the interstitial request in
        // requestNewInterstitial, so the banner and interstitial ads are requested under one
        // rating.
        extras.putString("max_ad_content_rating", "TT");
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        application = (PreAmbilAds) getApplication();
        // Starts from the application's ad so a tap made before the first onResume load finishes
        // can still show one.
        mInterstitialAd = application.getInterstitialAd();

        // load grids
        grids = findViewById(R.id.gridbuttons);
        // addGrids fixes the order of the entries, and selectGridItem switches on that same
        // position, so the two must stay in step.
        grids.setAdapter(new GridsAdapter(this, addGrids()));
        selectGridItem();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncing after the listener is added makes the toolbar icon match the drawer's current
        // open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        ImageSlider imageSlider = findViewById(R.id.image_slider);
        List<SlideModel> slideModels = new ArrayList<>();
        // The slide order here fixes the indexes 0 to 3 that the click handler's switch maps to
        // store pages.
        slideModels.add(new SlideModel("file:///android_asset/huruf/idiom.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("file:///android_asset/huruf/sinonim.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("file:///android_asset/huruf/thesaurus.jpg", ScaleTypes.FIT));
        slideModels.add(new SlideModel("file:///android_asset/huruf/applainnya.jpg", ScaleTypes.FIT));
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);
        imageSlider.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemSelected(int i) {
                // Each index opens its link with ACTION_VIEW; an index outside 0 to 3 matches no
                // case and does nothing.
                switch (i) {
                    case 0:
                        url = "https://play.google.com/store/apps/details?id=net.idioms.phrases";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 1:
                        url = "https://play.google.com/store/apps/details?id=net.cytevia.antonym";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 2:
                        url = "https://play.google.com/store/apps/details?id=net.thesaurus.dictionary";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 3:
                        url = "https://play.google.com/store/apps/dev?id=7460567971527850230";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                }
            }

        });
        mDBHelper = new DataBaseHelper(this);
        mDatabase = mDBHelper.getWritableDatabase();
        // Reads the settings row with id 1. That row must exist and columns 5 and 8 must be
        // non-null, or getString or the string checks below throw during onCreate.
        Cursor row = mDatabase.rawQuery("select * from font where id=1", null);
        row.moveToFirst();
        String theme = row.getString(5);
        String aktifAlarm = row.getString(8);
        row.close();
        // The theme column must equal "Active" exactly, while the alarm column only has to contain
        // it.
        if (theme.equals("Active")) {
            Menu menu = navigationView.getMenu();
        }
        alaramAktif(aktifAlarm);

    }

    /**
     * Schedules the reminder broadcast to AlarmReciver only when the alarm column contains
     * "Active"; otherwise it changes nothing, and an alarm set earlier is not cancelled here.
     */
    private void alaramAktif(String aktifAlarm) {
        if (aktifAlarm.contains("Active")) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intentAlarm = new Intent(MainMenuSamping.this, AlarmReciver.class);
            // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every launch,
            // so AlarmManager replaces the earlier alarm for it rather than adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(MainMenuSamping.this, 100, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar calendar = Calendar.getInstance();
            // The first trigger is five seconds from now; for example, at 10:00:00 the alarm is
            // set for 10:00:05.
            calendar.add(Calendar.SECOND, 5);

            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            // The interval is twelve hours. Inexact repeating lets the system batch the wakeups.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, pendingIntent);
        }

    }

    private void forceRTLIfSupported() {

        // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older devices keep the
        // default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
    }

    /**
     * Builds the grid entries in position order 0 to 3; each label matches the title extra that
     * selectGridItem sends for that position.
     */
    public List<Item> addGrids() {

        List<Item> items = new ArrayList<Item>();
        items.add(new Item(0, "b_kamus", "Synonyms Antonyms" ));
        items.add(new Item(1, "b_tutorial", "Idioms"));
        items.add(new Item(2, "b_fav", "Phrases"));
        items.add(new Item(3, "b_game", "Games"));
        return items;
    }


    private void selectGridItem() {


        grids.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Cases 0 to 2 open ListArticles with the pairs (id_filter 1, id_cat 3), (1, 1)
                // and (2, 2), then apply the admob counter check; case 3 opens HomeGame.
                switch (position) {

                    case 2:
                        Intent intent = new Intent(getApplicationContext(), ListArticles.class);
                        intent.putExtra("title", "Phrases");
                        intent.putExtra("id_filter", 2);
                        intent.putExtra("id_cat", 2);
                        startActivityForHasilnya.launch(intent);
                        // The counter is checked before it is incremented. For example, with
                        // IklanIntertisialAksi at 3 and mCount starting at 0, taps one to three
                        // raise it to 3. Tap four shows the ad and resets mCount to 0, and the
                        // increment below then sets it to 1, so after the first cycle an ad comes
                        // every third tap.
                        if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(MainMenuSamping.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            admob.mCount = 0;
                        }

                        admob.mCount++;
                        // mRiyawat is raised only by these grid entries and by the random-entry
                        // drawer item, not by history, favorites or settings.
                        admob.mRiyawat++;
                        break;
                    case 1:
                        intent = new Intent(getApplicationContext(), ListArticles.class);
                        intent.putExtra("title", "Idioms");
                        intent.putExtra("id_filter", 1);
                        intent.putExtra("id_cat", 1);
                        startActivityForHasilnya.launch(intent);

                        if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(MainMenuSamping.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            admob.mCount = 0;
                        }

                        admob.mCount++;
                        admob.mRiyawat++;
                        break;
                    case 0:
                        intent = new Intent(getApplicationContext(), ListArticles.class);
                        intent.putExtra("title", "Synonyms Antonyms");
                        intent.putExtra("id_filter", 1);
                        intent.putExtra("id_cat", 3);
                        startActivityForHasilnya.launch(intent);

                        if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(MainMenuSamping.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            admob.mCount = 0;
                        }

                        admob.mCount++;
                        admob.mRiyawat++;
                        break;
                    case 3:
                        intent = new Intent(getApplicationContext(), HomeGame.class);
                        intent.putExtra("title", "Games");

                        // Games is the only grid entry that waits for the ad. The game opens when
                        // the ad is dismissed, or at once if no ad is loaded. An ad shows only once,
                        // so it is dropped after showing. This path does not touch mCount or mRiyawat.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(MainMenuSamping.this);
                            // The switch reassigns intent in other cases, so it is not effectively
                            // final; this copy lets the anonymous callback capture it.
                            final Intent finalIntent = intent;
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    startActivityForHasilnya.launch(finalIntent);
                                }
                            });
                            // Clearing the field makes later taps take the no-ad branches until
                            // onResume loads a new ad.
                            mInterstitialAd = null;
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            startActivityForHasilnya.launch(intent);

                        }

                        break;
                }
            }
        });
    }

    /**
     * Loads a fresh interstitial asynchronously; only success is handled, so a failed load leaves
     * mInterstitialAd with whatever it held before.
     */
    private void requestNewInterstitial() {

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "TT");

        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        InterstitialAd.load(this,getString(R.string.intersitial_ad_home), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("InterstitialAd", "onAdLoaded");

                    }

                });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so a new ad is requested each
        // time, including after the Games path clears the old one.
        requestNewInterstitial();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer closed does it hand off to
        // AppRater.app_keluar.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            AppRater.app_keluar(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu_samping, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's action_settings item opens TentangAplikasi, while the drawer's settings
        // item opens SettingsActivity. Every item still falls through to the superclass.
        if (id == R.id.action_settings) {
            startActivity(new Intent(getApplicationContext(), TentangAplikasi.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_random) {
            // Math.random() is in [0, 1), so p ranges from 0 to 18572; for example, 0.5 gives
            // 9286, which is passed to Details as its id.
            int p = (int) (Math.random() * 18573.0);
            Intent detail = new Intent(this, Details.class);
            detail.putExtra("id", p);
            startActivity(detail);

            if (admob.mCount == Awalnya.IklanIntertisialAksi) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                admob.mCount = 0;

            }
            admob.mCount++;
            admob.mRiyawat++;
        } else if (id == R.id.action_history) {
            Intent intent = new Intent(this, ListRiwayatArticles.class);
            intent.putExtra("title", "History");
            startActivity(intent);

            if (admob.mCount == Awalnya.IklanIntertisialAksi) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                admob.mCount = 0;

            }
            admob.mCount++;
        } else if (id == R.id.action_Favorite) {
            Intent intent = new Intent(this, ListFavoriteArticles.class);
            intent.putExtra("title", "Favorites");
            startActivity(intent);

            if (admob.mCount == Awalnya.IklanIntertisialAksi) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                admob.mCount = 0;

            }
            admob.mCount++;
        } else if (id == R.id.action_pengaturan) {

            startActivity(new Intent(this, SettingsActivity.class)
                    .putExtra("title", "Settings"));
            // finish() removes this screen from the back stack, so leaving Settings does not come
            // back here; the counter check still runs afterwards.
            finish();

            if (admob.mCount == Awalnya.IklanIntertisialAksi) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                admob.mCount = 0;

            }
            admob.mCount++;
        } else if (id == R.id.nav_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The share text is the app description followed by a store link built from this app's
            // own package name.
            String mess = getString(R.string.app_desc) + " download \n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
            intent.putExtra(Intent.EXTRA_SUBJECT, "Download Aplikasi");
            intent.putExtra(Intent.EXTRA_TEXT, mess);
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (id == R.id.nav_rating) {
            AppRater.rateLink(this);
        } else if (id == R.id.nav_exit) {
            AppRater.app_keluar(this);
        } else if (id == R.id.nav_applainnya) {
            // If no activity can handle the link, the exception is caught and the tap does nothing
            // apart from closing the drawer.
            try {

                Intent more_app_intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(SettingsClasse.more_apps_link));
                startActivity(more_app_intent);

            } catch (ActivityNotFoundException e) {
            }
        } else if (id == R.id.nav_kontak) {

            String contactMail = SettingsClasse.contactMail;
            String title = "Improvement App : " + getString(R.string.app_desc);
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The intent does not have a URI, so declare the "text/plain" MIME type
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contactMail});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            emailIntent.setType("text/plain");
            // Lists every activity that can take the email intent so a preferred mail client can
            // be chosen.
            List<ResolveInfo> matches = getPackageManager().queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            // The loop keeps overwriting best, so the last match wins; the match is a package name
            // ending in ".gm" or a class name containing "gmail".
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            // With no match the intent stays implicit and the system picks or asks for a handler.
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            startActivity(emailIntent);
        } else if (id == R.id.nav_Privacy) {
            // Same swallow-on-missing-handler rule as the other-apps item, here for the privacy
            // policy link.
            try {

                Intent more_app_intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(SettingsClasse.privacy_policy_url));
                startActivity(more_app_intent);

            } catch (ActivityNotFoundException e) {
            }
        }

        // Every branch, including ones that have already called finish(), ends by closing the
        // drawer; returning true marks the tapped item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

}
