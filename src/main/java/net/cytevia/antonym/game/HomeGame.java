/*
 * Start screen of the game: plays looping background music from creation, lets the player pick a
 * level in a spinner and start Pertanyaan with it, or open LihatSkor, showing a loaded
 * interstitial on that path. Options-menu items pause or resume the music by swapping which of two
 * items is visible, open an info dialog, or leave. The one MediaPlayer is shared by all these
 * handlers; the home and back paths stop and release it before leaving, and onDestroy releases it
 * and stops SoundService.
 */
package net.cytevia.antonym.game;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.cytevia.antonym.R;
import net.cytevia.antonym.pengaturan.SettingsClasse;

public class HomeGame extends AppCompatActivity {

	int arrow, ltr, rtl;
	Toolbar toolbar;
	ActionBar actionBar;
	Button leaderboard, playgame;
	TextView Judulgame, Petunjuk;
	Spinner spinerku;
	TriviaQuizHelper triviaQuizHelper;
	private MediaPlayer player;
	SoundService suarabackground;
	Menu menu;
	private InterstitialAd mInterstitialAd;
	private AdRequest adRequest;
	private MenuItem Tombol_stop, Tombol_suara;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//set background music
		player = MediaPlayer.create(this, R.raw.backsound);
		player.setLooping(true);
		player.start();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_beranda);
		ltr = R.drawable.ic_arrow_back;
		rtl =  R.drawable.ic_arrow_back_rtl;
		// arrow picks the up-indicator drawable and switches to the mirrored one when RTL is
		// forced.
		arrow = ltr;
		// force RTL layout when enabled in settings
		if (SettingsClasse.supportRTL) {
			forceRTLIfSupported();
			arrow = rtl;
		}
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		actionBar = getActionBar();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(arrow);
		// A missing title extra leaves the title null.
		String title = getIntent().getStringExtra("title");
		setTitle(title);

		playgame = findViewById(R.id.playGame);
		Judulgame = findViewById(R.id.JudulGamenya);
		Petunjuk = findViewById(R.id.petunjuk);
		leaderboard = findViewById(R.id.leaderBoard);
		spinerku = findViewById(R.id.spinnerGame);
		//load ads lagi
		//inisialisasi ads interstitial
		adRequest = new AdRequest.Builder().build();
		// Both this load and requestNewInterstitial use the list-favorites ad unit, the second
		// with a content-rating cap; the later callback overwrites mInterstitialAd.
		InterstitialAd.load(this, getString(R.string.intersitial_ad_listFavorit), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						Log.i("InterstitialAd", "onAdLoaded");
					} });
		requestNewInterstitial();
		playgame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The spinner's selected text is both shown in the toast and passed as levelnya,
				// so Pertanyaan receives the label exactly as displayed.
				Toast.makeText(HomeGame.this, "Select : " + spinerku.getSelectedItem().toString(), Toast.LENGTH_SHORT).show();

				Intent intent = new Intent(getApplicationContext(), Pertanyaan.class);
				intent.putExtra("levelnya",spinerku.getSelectedItem().toString());
				startActivity(intent);
			}
		});
		leaderboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final Intent myIntent = new Intent(getApplicationContext(), LihatSkor.class);
				myIntent.putExtra("title", "Leaderboard"); //Optional parameters
				HomeGame.this.startActivityForResult(myIntent, 1);
				// Shown only if a load has already completed; otherwise the leaderboard opens
				// without an ad.
				if (mInterstitialAd != null) {
					mInterstitialAd.show(HomeGame.this);
				}
			}
		});

		Typeface fontLight = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Light.ttf");
		Typeface fontBold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Bold.ttf");

		Petunjuk.setTypeface(fontLight);
		Judulgame.setTypeface(fontBold);
		playgame.setTypeface(fontBold);
		leaderboard.setTypeface(fontBold);
	}

	@Override
	protected void onDestroy() {
		// The home button and back handlers stop and release the MediaPlayer first; releasing it
		// again here is harmless and also ends the music when the system destroys the screen.
		player.release();
		Intent intent= new Intent(this, SoundService.class);
		stopService(intent);
		super.onDestroy();
	}

	private void forceRTLIfSupported()
	{
		// On devices below API 17 the call is skipped and the layout stays left-to-right.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
	}

	// blok admob minta interstitial dengan batas rating konten

	private void requestNewInterstitial() { //MAX CONTENT RATING
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "T");

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class,extras)
				.build();
		InterstitialAd.load(
				HomeGame.this,
				getString(R.string.intersitial_ad_listFavorit),
				adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i("InterstitialAd", "onAdLoaded");
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menu = menu;
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.game, menu);

		// The two sound items are kept so the selection handler can toggle their visibility; they
		// are set once the menu has been inflated here.
		Tombol_suara = menu.findItem(R.id.suaramain);
		Tombol_stop = menu.findItem(R.id.suarastop);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.suaramain:
				// Resume and pause swap visibility so that just the opposite action is offered:
				// while music plays, the stop item shows.
				player.start();
				Tombol_stop.setVisible(true);
				Tombol_suara.setVisible(false);
				return true;
			case R.id.suarastop:
				// pause, unlike stop, keeps the player prepared so start can resume it from the
				// same point.
				player.pause();
				Tombol_stop.setVisible(false);
				Tombol_suara.setVisible(true);
				return true;
			case android.R.id.home:
				// The player is stopped and released right after finish is requested, before
				// onDestroy runs.
				finish();
				player.stop();
				player.release();
				return true;
			case R.id.infogame:
				infoDialog();
				return true;
			default:
				// Any other item id shows an error toast and then falls through to the framework's
				// handling.
				Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does the same teardown as the up button before the default back behaviour finishes
		// the activity.
		player.stop();
		player.release();
		super.onBackPressed();
	}

	private void infoDialog() {

		final Dialog dialogCorrect = new Dialog(this);
		// No title and a transparent window background, so only the layout's own shape shows.
		dialogCorrect.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialogCorrect.getWindow() != null) {
			ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
			dialogCorrect.getWindow().setBackgroundDrawable(colorDrawable);
		}

		dialogCorrect.setContentView(R.layout.game_dialog_informasi);

		// Not cancelable: back presses and outside taps are ignored, and the dialogNext button is
		// the one way this code closes it.
		dialogCorrect.setCancelable(false);
		dialogCorrect.show();
		this.onPause();

		TextView correctTextView = dialogCorrect.findViewById(R.id.correctText);
		Button nextBtn = dialogCorrect.findViewById(R.id.dialogNext);

		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogCorrect.dismiss();
			}
		});

	}

}
