/*
 * Shows one entry from the tbsinonim table in a WebView, using the font size and flags stored in
 * row 1 of the font table, and wires a toolbar menu and a bottom navigation bar around it.
 * onCreate reads the id extra, loads the row, records a history entry and builds the page HTML
 * against asset stylesheets. It also prepares htmlku, the plain text that speech, copy and share
 * all reuse. Bottom navigation restarts this activity with a random, previous or next id and
 * finishes the current one, counting moves in the shared admob counters to decide when to show an
 * interstitial. The TextToSpeech engine is stopped by navigation and menu actions and is shut down
 * in onDestroy.
 */
package net.cytevia.antonym.daftarlist;

import android.app.ActionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

import net.cytevia.antonym.Awalnya;
import net.cytevia.antonym.MainMenuSamping;
import net.cytevia.antonym.R;
import net.cytevia.antonym.config.admob;
import net.cytevia.antonym.database.DataBaseHelper;
import net.cytevia.antonym.pengaturan.SettingsClasse;

import org.json.JSONArray;
import org.json.JSONObject;

public class Details extends AppCompatActivity {

    public WebView browser1;
    public WebView browser2;
    public WebView browser3;

    private DataBaseHelper mDBHelper;
    ActionBar  actionBar;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    Toolbar toolbar;
    AdView mAdView;
    /**
     * True while this id is in the favorites. It is set in onCreateOptionsMenu and flipped by the
     * favorite item, and its value decides whether a tap adds or deletes.
     */
    boolean favorite = false;



    JSONArray json2 = null;
    JSONArray json1 = null;
    JSONArray json3 = null;

    String antonim;

    String kelas;

    String nomor;
   int id_categori;
    String uraian;
    String ringkasan;
    String icon;
    String judulnya;

    StringBuilder s1, s2, s3;

    /**
     * Plain text of the entry, shared by suarPlay, salinajalah and shareajalah. onCreate builds
     * it, and tombolbawah replaces it once its speech engine initialises.
     */
    Spanned htmlku;

    String htmlku1;
    String htmlku2;
    String htmlku3;


    JSONObject json_obj1;
    JSONObject json_obj2;
    JSONObject json_obj3;
    JSONObject json4extra;
    String data21;
    String data23;
    String data24;
    String data31;
    String data32;
    String data33;
    int id;
    DataBaseHelper helper;
    SQLiteDatabase mDatabase;
            /**
             * The engine is created in onCreate and again in tombolbawah, used by suarPlay,
             * stopped on navigation and by several menu actions, and shut down in onDestroy.
             */
            TextToSpeech txtToSuara;

    int arrow;
    int rtl;
    int ltr;

    /**
     * Stops only the current utterance. The engine stays initialised, so it can speak again later.
     */
    private void suaraStop() {
        txtToSuara.stop();

    }

    /**
     * Replaces txtToSuara with a new engine. Its init callback sets the language from the tag and
     * rebuilds htmlku as the title plus the matching text: "eng" uses htmlku2, "french" uses
     * htmlku1, and any other tag uses Spanish with htmlku3. bahasa must not be null, because
     * equals is called on it.
     */
    private void tombolbawah(final String bahasa){

        //cara pamakaian suara :
        txtToSuara = new TextToSpeech(Details.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only ERROR counts as failure. On failure a toast is shown and htmlku keeps its
                // previous text.
                if (status != TextToSpeech.ERROR) {


                    if (bahasa.equals("eng")){

                        txtToSuara.setLanguage(new Locale("en", "US"));
                        htmlku = Html.fromHtml(judulnya + " | " + htmlku2);

                    }else if (bahasa.equals("french")){

                        txtToSuara.setLanguage(Locale.FRANCE);
                        htmlku = Html.fromHtml(judulnya + " | " + htmlku1);

                    }else{

                        txtToSuara.setLanguage(new Locale("es", "ES"));
                        htmlku = Html.fromHtml(judulnya + " | " + htmlku3);
                    }



                } else {
                    Toast.makeText(getApplicationContext(),
                            "Aduh Error! Androidmu kurang canggih!", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
    private String data11,data12;
    private String sentence;
    private String etymologi;
    private String judulnya2;
    int kategori;
    String teksextra1,teksextra2;
    /**
     * Font size text from column 1 of font row 1. It is inserted verbatim into the body's CSS
     * font-size.
     */
    String ukuranfont;
    String suara;
    String salin;
    String namalatin;
    String family;
         MenuItem Tombol_suara ;
             MenuItem Tombol_stop ;
    /**
     * Column 4 of font row 1. The favorite menu item is made visible only when this text contains
     * "Active", so it must not be null.
     */
    String favoriteku;ClipboardManager Clipboardku;   ClipData Clipdataku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three drawable ids are the same, so the RTL branch below changes only the layout
        // direction, not the up icon.
        arrow=R.drawable.ic_clear;
        rtl=R.drawable.ic_clear;
        ltr=R.drawable.ic_clear;

        // Runs before setContentView and forces the window's decor view to lay out right to left.
        // The entry HTML itself is pinned to ltr further down.
        if (SettingsClasse.supportRTL){
            forceRTLIfSupported();
            arrow=rtl;
        }


        setContentView(R.layout.activity_details);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(arrow);


        // adMob


        Bundle extras = new Bundle();
        // This network extra limits the ad content rating. It applies only to the load just below,
        // because requestNewInterstitial builds a request without it.
        extras.putString("max_ad_content_rating", "TT");

        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        // This load and the one in requestNewInterstitial run at the same time. Whichever finishes
        // last is the ad left in mInterstitialAd.
        InterstitialAd.load(this, getString(R.string.intersitial_ad_details), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("InterstitialAd", "onAdLoaded");
                    }
                });

        requestNewInterstitial();

        mDBHelper = new DataBaseHelper(this);
        // The same writable handle serves the reads below and the history and favorite writes made
        // through mDBHelper.
        mDatabase = mDBHelper.getWritableDatabase();

        Intent intentAwal = getIntent();
        // A missing extra gives id 0.
        id = intentAwal.getIntExtra("id", 0);


        // id is an int, so concatenating it into the SQL can only insert a number.
        String sql = "select * from tbsinonim where id="+id;

        Cursor cursor = mDatabase.rawQuery(sql,null);


        // Row 1 must exist. moveToFirst's result is not checked, so an empty result makes
        // getString throw.
        Cursor c = mDatabase.rawQuery("select * from font where id=1",null);

        c.moveToFirst();
        ukuranfont = c.getString(1);
       favoriteku = c.getString(4);
        suara = c.getString(6);
        salin = c.getString(7);
        c.close();

        // An id with no matching row leaves the cursor empty, and the getString calls below then
        // throw.
        cursor.moveToFirst();

        // Column order: 1 icon, 2 title, 3 summary, 4 body text, 5 category.
        icon = cursor.getString(1);//id_icon
        judulnya = cursor.getString(2);//nama
        this.setTitle(judulnya);
        ringkasan = cursor.getString(3);
        uraian = cursor.getString(4);
        id_categori = cursor.getInt(5);
        cursor.close();

        // riawayat
        // Adds a history entry tagged with the current admob.mRiyawat counter.
        mDBHelper.addRiawayatItem(id, admob.mRiyawat, judulnya);


        // JavaScript and DOM storage are enabled for the page. Overview mode together with a wide
        // viewport fits the page to the screen, and pinch zoom works without on-screen buttons.
        browser1 = findViewById(R.id.webView1);

        WebSettings ws = browser1.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setSupportZoom(true);
        ws.setDefaultTextEncodingName("utf-8");

        // The category picks the legend text. Any other value leaves judulnya2 null, and string
        // concatenation then prints the word null.
        if (id_categori == 1) {

            judulnya2 = "Idioms : ";
        } else if (id_categori == 2) {

            judulnya2 = "Phrases : ";
        } else if (id_categori == 3){

            judulnya2 = "Synonyms - Antonyms : ";
        }


        s1 = new StringBuilder();
        s1.append("<html>");
        s1.append("<head><meta name='viewport' content='width=device-width, initial-scale=1.0' >" + "<link href='w3.css' rel='stylesheet' type='text/css'>" + "<link href='gaya2.css' rel='stylesheet' type='text/css'>" + "<style> hr.style-two {\n" +
                "    border: 0;\n" +
                "    height: 1px;\n" +
                "    background-image: linear-gradient(to right, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.75), rgba(0, 0, 0, 0));\n" +
                "}" + "</style> " +"</head>");
        // The font size comes from the font table. The transparent background lets the layout
        // behind the WebView show through.
        s1.append("<body style='padding-bottom:20px; font-size:" + ukuranfont + "; background : transparent;  line-height:1.6em;'>");

        // Category 3 and above show only uraian in one fieldset. Categories 1 and 2 show the title
        // and ringkasan, followed by uraian under an Example legend.
        if (id_categori > 2) {

            s1.append("<br/>");
            s1.append("<div style=\"direction:ltr;\">");
            s1.append("<fieldset>\n" +
                    "  <legend>"+judulnya2+"</legend>");
            s1.append(uraian);
            s1.append("</fieldset>");
            s1.append("</div>");
        } else {

            s1.append("<br/>");
            s1.append("<div style=\"direction:ltr;\">");
            s1.append("<fieldset>\n" +
                    "  <legend>"+judulnya2+"</legend>");
            s1.append("<h3> <b> <i>"); s1.append(judulnya);s1.append("</h3> </b> </i>");
            s1.append(ringkasan);
            s1.append("</fieldset>");
            s1.append("<br/>");
            s1.append("<fieldset>\n" +
                    "  <legend> Example : </legend>");
            s1.append(uraian);
            s1.append("</fieldset>");
            s1.append("</div>");
        }


        s1.append("<br/>");
        s1.append("<br/>");
        s1.append("<br/>");
        s1.append("</body>");
        s1.append("</html>");

        // The asset base URL is what lets the stylesheets load. ringkasan and uraian are inserted
        // as raw HTML, so their markup is rendered.
        browser1.loadDataWithBaseURL("file:///android_asset/", s1.toString(), "text/html", "UTF-8", null);

        // Html.fromHtml strips the tags, so htmlku reads like the page. For example, category 1
        // yields "Idioms :  | title | Definition : summary | Example :  body", and category 3
        // yields only the legend and the body.
        if (id_categori > 2){

            htmlku = Html.fromHtml(judulnya2+ " | "+uraian);
        }else{

            htmlku = Html.fromHtml(judulnya2+ " | "+ judulnya + " | Definition : "+ringkasan+" | Example :  "+uraian);
        }



        // Kept in a field so that salinajalah can set the primary clip.
        Clipboardku = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);


        //cara pamakaian suara :
        txtToSuara = new TextToSpeech(Details.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    txtToSuara.setLanguage(new Locale("en", "US"));

                } else {
                    Toast.makeText(getApplicationContext(),
                            "Aduh Error! Androidmu kurang canggih!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //lopper random :
       final int ganti_nomor = (int) (Math.random() * 18546);

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        // The middle item is preselected before the listener is attached, so this call does not
        // trigger navigation.
        navigation.setSelectedItemId(R.id.navigation_dua);

        final int stackNo = intentAwal.getIntExtra("pilihan", 0);


        navigation.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {

                // Opens a new Details screen for the random id with pilihan 20 and finishes this
                // one. Previous uses 10 and next uses 30.
                case R.id.navigation_dua:
                    Intent intents = new Intent(Details.this, Details.class);
                    intents.putExtra("id", ganti_nomor);
                    intents.putExtra("pilihan", 20);
                    startActivity(intents);
                    Details.this.finish();
                    // admob.mCount is shared across screens. When it equals
                    // Awalnya.IklanIntertisialAksi, a loaded ad is shown over this finishing
                    // activity and the count restarts. For example, with a limit of 3 and a start
                    // at 0, moves 1 to 3 only count, move 4 shows the ad and sets the count to 1,
                    // and move 7 shows it again.
                    if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Details.this);
                        }
                        admob.mCount = 0;
                    }
                    admob.mCount++;
                    // mRiyawat rises on every move, and the next screen passes it to
                    // addRiawayatItem with its history entry.
                    admob.mRiyawat++;

                    suaraStop();


                    break;

                case R.id.navigation_satu:

                    // Id 1 is the lower bound. Instead of navigating, the item is disabled for
                    // this screen and a toast is shown.
                    if (id == 1) {
                        item.setEnabled(false);
                        Toast.makeText(Details.this, "End", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Intent intent = new Intent(Details.this, Details.class);
                        intent.putExtra("id", id - 1);
                        intent.putExtra("pilihan", 10);
                        startActivity(intent);
                        Details.this.finish();
                        if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(Details.this);
                            }
                            admob.mCount = 0;
                        }
                        admob.mCount++;
                        admob.mRiyawat++;
                    }

                    suaraStop();

                    break;

                case R.id.navigation_tiga:

                    // The check is id > 18547, so from 18547 the next item still opens 18548. Only
                    // ids above that disable the item.
                    if (id > 18547) {
                        item.setEnabled(false);
                        Toast.makeText(Details.this, "End", Toast.LENGTH_SHORT).show();
                    } else {

                        Intent intent = new Intent(Details.this, Details.class);
                        intent.putExtra("id", id + 1);
                        intent.putExtra("pilihan", 30);
                        startActivity(intent);
                        Details.this.finish();
                        if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(Details.this);
                            }
                            admob.mCount = 0;
                        }
                        admob.mCount++;
                        admob.mRiyawat++;
                    }


                    suaraStop();



                    break;
            }
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
    }

    /**
     * Reassigns the adRequest field with a plain request and loads the details interstitial again,
     * storing the result in the same field as the load in onCreate.
     */
    private void requestNewInterstitial() {

        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.intersitial_ad_details), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("InterstitialAd", "onAdLoaded");
                    }
                });
    }



    /**
     * The shared text is the app description, a Play Store link built from this package name, and
     * then the plain entry text from htmlku.
     */
    private void shareajalah() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String downloadText = " " + "Download App " + getString(R.string.app_desc) + " \n" + " https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, downloadText + htmlku);
        startActivity(Intent.createChooser(sendIntent, "Share Via"));
    }
    /**
     * Layout direction can only be set from API 17 onward. Older versions keep their default
     * direction.
     */
    private void forceRTLIfSupported()
    {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);



        }
    }

    Menu menu;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is stored so that onOptionsItemSelected can swap the favorite icon. Both places
        // treat menu.getItem(0) as the favorite item, so it must stay first in the details menu.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.details, menu);

        Tombol_suara = menu.findItem(R.id.suara_play);
        Tombol_stop = menu.findItem(R.id.suara_stop);

        if (favoriteku.contains("Active")){
            menu.findItem(R.id.action_Favorite).setVisible(true);
        }

        // The entry is marked as a favorite either by the caller's extra or by a lookup of this id
        // in the database.
        if (getIntent().getBooleanExtra("favorite", false) || mDBHelper.getFavoritesItemsByItemId(id)) {
            favorite = true;

            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_checked, getTheme());
            menu.getItem(0).setIcon(vectorDrawableCompat);
        }
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle item selection
        switch (menuItem.getItemId()) {

            // Opens MainMenuSamping as a new task, clearing the current task, and then stops any
            // speech.
            case R.id.Informasi:
                Intent intent = new Intent(this, MainMenuSamping.class);
                intent.putExtra("title", "judul");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                txtToSuara.stop();
                return true;



            case  R.id.salin:
                salinajalah();
                return true;

            // The up arrow finishes this screen and stops speech.
            case android.R.id.home:
                finish();
                txtToSuara.stop();
                return true;


            // Speaks htmlku and swaps the buttons, so that only the stop item is visible while
            // speech plays.
            case R.id.suara_play:
                suarPlay();
                Tombol_stop.setVisible(true);
                Tombol_suara.setVisible(false);
                return true;

            case R.id.suara_stop:


                Tombol_stop.setVisible(false);
                Tombol_suara.setVisible(true);

                txtToSuara.stop();
                return true;



            // Adding or deleting writes both favorite tables. The icon, flag and toast change only
            // when the first call returns true, and the second call's result is ignored.
            case R.id.action_Favorite:

                if (!favorite) {
                    if (mDBHelper.addFavoriteitem(id)) {
                       mDBHelper.addFavoriteitemArtikel(id);
                        favorite = true;
                        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_checked, getTheme());

                        menu.getItem(0).setIcon(vectorDrawableCompat);
                        Toast.makeText(this, "Save to Favorite!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (mDBHelper.deleteFavoriteitem(id)) {
                mDBHelper.deleteFavoriteitemArtikel(id);

                        favorite = false;
                        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite, getTheme());

                        menu.getItem(0).setIcon(vectorDrawableCompat);
                        Toast.makeText(this, "Delete from Favorite!", Toast.LENGTH_LONG).show();
                    }

                }
                return true;


            case R.id.bagikan:

                shareajalah();
                return true;

            // Only the toolbar is hidden. The toast asks the user to rotate the screen to bring it
            // back.
            case R.id.fullscreenku:

                toolbar.setVisibility(View.GONE);
                toolbar.animate();
                Toast.makeText(Details.this, "Putar Layar untuk Mengembalikan", Toast.LENGTH_SHORT).show();
                return true;

            // Unknown items show an error toast and are then passed to the superclass.
            default:
                Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
                return super.onOptionsItemSelected(menuItem);
        }


    }

    /**
     * Both branches make the same call. QUEUE_FLUSH drops any utterance already playing, and
     * String.valueOf gives htmlku's text without markup.
     */
    private void suarPlay() {

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                txtToSuara.speak(String.valueOf(htmlku), TextToSpeech.QUEUE_FLUSH, null, null);
            else
                txtToSuara.speak(String.valueOf(htmlku), TextToSpeech.QUEUE_FLUSH, null, null);


    }


    /**
     * Copies htmlku's text under the label "text", so the clipboard holds the same content that
     * speech uses.
     */
    private void salinajalah() {
        Clipdataku = ClipData.newPlainText("text", htmlku);
        Clipboardku.setPrimaryClip(Clipdataku);
        Toast.makeText(getApplicationContext(), "Copy to clipboard!", Toast.LENGTH_SHORT).show();

    }



    /**
     * Finishes without calling super, then stops speech so it does not outlive the screen.
     */
    @Override
    public void onBackPressed() {

        Details.this.finish();
        txtToSuara.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases the engine. Every stop and speak call above relies on it still being alive, so
        // nothing may use txtToSuara after this point.
        txtToSuara.shutdown();
        super.onDestroy();
    }
}
