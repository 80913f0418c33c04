/*
 * Main menu screen, shown fullscreen without a title bar. On creation it adds an AdMob banner to
 * the lay_admob_banner layout and requests an interstitial that shows itself as soon as it loads.
 * Its public View handlers open Web_Activity, open a store search, or end the process. Back opens
 * QuitDialog for a result, and the app exits only when that result is RESULT_OK for request 100.
 * The Exchanger listener callbacks do nothing.
 */
package com.dordelia.gsm.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.metaps.ExchangerListener;
import com.startapp.android.publish.StartAppAd;

public class MainClass extends Activity implements ExchangerListener
{
	StartAppAd startAppAd = new StartAppAd(this);
	AdView adViewAdMobBanner;
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws when the content
		// is already added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// making fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The layout must be set first, because load_ad_mob_latest looks up lay_admob_banner
		// inside it.
		load_ad_mob_latest();
		admob_interstial();
	}

	/**
	 * The public single-View-parameter signature is the shape a layout's android:onClick attribute
	 * expects.
	 */
	public void sim_onClick(View v) 
	{
		// Each tap requests a new interstitial, and it shows when loaded, which may be over
		// Web_Activity started just after.
		admob_interstial();
		Intent intent = new Intent(this, Web_Activity.class);
		startActivity(intent);
	}

	public void more_onClick(View v) {

	// The escaped quotes keep the publisher name as one quoted phrase in the store search query.
	String myUrl = "market://search?q=pub:\"Sample Apps\"";

	Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));
	startActivity(goToMarket);
}

	public void exit_onClick(View v) 
	{
		// System.exit(0) ends the whole process immediately, without finishing activities through
		// their lifecycle.
		System.exit(0);
	}

	@Override
	public void onBackPressed() 
	{
		// Request code 100 is what onActivityResult checks before exiting.
		startActivityForResult(new Intent(this, QuitDialog.class), 100);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// data can be null, for example when QuitDialog is closed with back, and string
		// concatenation then prints "null".
		System.out.println("Data come from: " + data);
		super.onActivityResult(requestCode, resultCode, data);
		// QuitDialog sets RESULT_OK only from its already-rated button, so closing it any other
		// way leaves the menu open.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) 
		{
			finish();
			System.exit(0);
		}
	}
	
	public void show_hayz()
	{
		// HeyzapAds.start has to run before InterstitialAd.display, since display uses the started
		// SDK.
		HeyzapAds.start(getString(R.string.heyzapId), this);
		com.heyzap.sdk.ads.InterstitialAd.display(this);
	}
	
	//------------ ---exchanger start code------- //

	InterstitialAd adMobInterstitial;
	@Override
	public void onDismiss(Activity activity, int reason) {
	}

	@Override
	public void onShow(Activity activity) {
	}

	/**
	 * Returning false reports that the not-possible case was not handled here.
	 */
	@Override
	public boolean onShowNotPossible(Activity activity, int reason) 
	{
		return false;
	}

	@Override
	public void onStartWaiting(Activity activity) {
	}

	/**
	 * Size and unit id must be set before loadAd. Each call adds another new AdView to the layout.
	 */
	public void load_ad_mob_latest() {
		// creating the view
		adViewAdMobBanner = new AdView(this);
		// setting banner size of admob
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		// setting admob publisher id
		adViewAdMobBanner.setAdUnitId(getString(R.string.admob_publisher_id));
		// getting layout
		RelativeLayout adViewAdMobBannerLayout = findViewById(R.id.lay_admob_banner);
		// adding view to layout
		adViewAdMobBannerLayout.addView(adViewAdMobBanner);
		// loading the ad
		adViewAdMobBanner.loadAd(new AdRequest.Builder().build());
	}
	public void admob_interstial() 
	{
		// This local variable shadows the field of the same name and is final, so the listener
		// below can reach it.
		final PublisherInterstitialAd adMobInterstitial = new PublisherInterstitialAd(MainClass.this);
		adMobInterstitial
				.setAdUnitId(getString(R.string.admob_publisher_id));

		adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());
	
		// The listener is attached right after loadAd and shows the ad once onAdLoaded fires.
		adMobInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				}
			}
		});

	}


}
