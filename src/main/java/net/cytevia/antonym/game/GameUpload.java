/*
 * Shows a score and level handed over by the previous screen, collects a name and a link, and
 * after checking them passes all four on to WebserverSkor. Two interstitial loads start while the
 * screen is built; whichever finishes last is kept in mInterstitialAd and shown after the score
 * screen is started, if one has loaded by the time of the click.
 */
package net.cytevia.antonym.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.cytevia.antonym.R;
import net.cytevia.antonym.pengaturan.SettingsClasse;

public class GameUpload extends AppCompatActivity {

	int arrow, ltr, rtl;
	Button tombolKirim;
	TextView skornya, namakerenya, linksosmednya, levelnya;
	String nama, url, skor, level;
	private InterstitialAd mInterstitialAd;
	private AdRequest adRequest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_form_upload);
		skornya = findViewById(R.id.textviewSkor);
		namakerenya = findViewById(R.id.namaKeren);
		linksosmednya = findViewById(R.id.linkSosmed);
		levelnya = findViewById(R.id.textviewLevel);
		// Either extra may be absent, leaving skor or level null.
		skor = getIntent().getStringExtra("skor");
		level = getIntent().getStringExtra("level");
		// These reads see the fields' initial text; the click handler reads them again before use.
		nama = namakerenya.getText().toString();
		url = linksosmednya.getText().toString();

		skornya.setText(skor);

		 levelnya.setText(level);

		 ltr = R.drawable.ic_arrow_back;
		 rtl =  R.drawable.ic_arrow_back_rtl;
		 arrow = ltr;
		// force RTL layout when enabled in settings
		if (SettingsClasse.supportRTL) {
			forceRTLIfSupported();
			arrow = rtl;
		}
		// inisialisasi ads interstitial
		adRequest = new AdRequest.Builder().build();
		// This load uses the list-favorites ad unit with a plain request; requestNewInterstitial
		// below starts a second load on the game unit.
		InterstitialAd.load(this, getString(R.string.intersitial_ad_listFavorit), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						Log.i("InterstitialAd", "onAdLoaded");
					}});
		// pemanggilan method requestnewinterstial
		requestNewInterstitial();
		tombolKirim = findViewById(R.id.button_kirim);
		tombolKirim.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				nama=namakerenya.getText().toString();
				url=linksosmednya.getText().toString();
				// A name that is blank after trimming, or that contains "<" anywhere (which also
				// covers "<script>"), is refused with an error on the field.
				if (nama.trim().equals("") || (nama.contains("<script>")) || (nama.contains("<")) ) {
					namakerenya.setError( "name is required!" );
				} else if (url.contains("<") || url.contains(">")){
					linksosmednya.setError( "ngapain?" );
				} else {
					final Intent myIntent = new Intent(GameUpload.this, WebserverSkor.class);
					myIntent.putExtra("title", "الرجوع"); //Optional parameters
					myIntent.putExtra("nama", "" +nama);
					// Prefixing with "" turns a null skor or level into the text "null".
					myIntent.putExtra("skor", "" +skor);
					myIntent.putExtra("link", "" +url);
					myIntent.putExtra("level", "" +level);
					GameUpload.this.startActivityForResult(myIntent, 1);
					finish();
					// The ad is shown only if a load has completed by now; otherwise the form just
					// closes.
					if (mInterstitialAd != null) {
						mInterstitialAd.show(GameUpload.this);
					}
				}
			}
		});
	}


	private void forceRTLIfSupported()
	{
		// View layout direction exists from API 17; on older devices the call is skipped and the
		// layout stays left-to-right.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
	}


	private void requestNewInterstitial() { //MAX CONTENT RATING
		Bundle extras = new Bundle();
		// The rating cap T is sent as a network extra so this request asks for ads no higher than
		// that rating.
		extras.putString("max_ad_content_rating", "T");

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class,extras)
				.build();

		InterstitialAd.load(
				GameUpload.this,
				getString(R.string.intersitial_ad_game),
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

}
