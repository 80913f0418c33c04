/*
 * Entry splash: it initializes the StartApp SDK with ids from resources and shows StartApp's
 * splash with the SKY theme, the sim logo and the app name. After 2000 ms it starts
 * SecondSplashActivity and finishes.
 */
package com.dordelia.gsm.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class SplashActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		StartAppSDK.init(this, getString(R.string.dev_id_startap), getString(R.string.app_id_startap),true); 
		// showSplash receives savedInstanceState and is called before setContentView.
		StartAppAd.showSplash(this, savedInstanceState,
		        new SplashConfig()
		                .setTheme(SplashConfig.Theme.SKY)
		                .setLogo(R.drawable.sim)
		                .setAppName(getString(R.string.app_name)));
		
		setContentView(R.layout.activity_splash);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run() 
			{
				 Intent intent = new Intent(getApplicationContext(),SecondSplashActivity.class);
				 startActivity(intent);
				 // Finishing keeps this splash out of the back stack.
				 finish();
			}
			
		}, 2000);
	}
	
		 /**
		  * The empty override swallows back presses, so the splash cannot be skipped.
		  */
		 @Override
		public void onBackPressed() {
			// back is ignored while the splash is shown
		}
}
