/*
 * Shows the bundled indexsims.html asset in a transparent WebView with JavaScript enabled and a
 * single-column layout. An AdMob banner sits in lay_admob_banner. The back key always closes the
 * activity. load_ad_mob_latest also creates an interstitial, which admob_interstial loads and
 * shows.
 */
package com.dordelia.gsm.free;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class Web_Activity extends Activity 
{

	private WebView wbvBkDetails;
	StartAppAd startAppAd = new StartAppAd(this);
	AdView adViewAdMobBanner;
	InterstitialAd adMobInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_web);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		wbvBkDetails = findViewById(R.id.wbv_about_bk);
		// A transparent WebView background lets the layout's own background show behind the page.
		wbvBkDetails.setBackgroundColor(Color.TRANSPARENT);
		wbvBkDetails.loadUrl("file:///android_asset/indexsims.html");
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser app.
		wbvBkDetails.setWebViewClient(new WebViewClient());
		wbvBkDetails.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		wbvBkDetails.getSettings().setJavaScriptEnabled(true);
		load_ad_mob_latest();
	}
	
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) 
	 {
		 
		 switch (keyCode)
		 {
		 
		  // Back finishes the activity directly rather than stepping back through WebView history.
		  // Other keys go to the default handling.
		  case KeyEvent.KEYCODE_BACK:
           finish();
           return true;
		}
		 return super.onKeyDown(keyCode, event);
	 }
	 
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

		// The interstitial only gets its unit id here. Loading is left to admob_interstial.
		adMobInterstitial = new InterstitialAd(Web_Activity.this);
		adMobInterstitial
				.setAdUnitId(getString(R.string.admob_publisher_id));
	}

	/**
	 * Requires load_ad_mob_latest to have run first, since adMobInterstitial is null until then.
	 * The ad shows only if isLoaded is true at the moment of the check.
	 */
	public void admob_interstial() {
		adMobInterstitial.loadAd(new AdRequest.Builder().build());

		if (adMobInterstitial.isLoaded()) {
			adMobInterstitial.show();
		}
	}	 

}
