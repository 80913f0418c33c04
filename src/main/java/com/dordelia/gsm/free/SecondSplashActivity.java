/*
 * First shows the splash_screen layout in portrait, fullscreen and with no title. It starts the
 * Exchanger and DirectTap SDKs with app codes from resources and zooms the bg_splash image in.
 * After 2000 ms it opens MainClass and finishes itself.
 */
package com.dordelia.gsm.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.directtap.DirectTap;
import com.metaps.Exchanger;

public class SecondSplashActivity extends Activity 
{
	Animation animater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.splash_screen);
		
		// The Exchanger session starts each time this activity is created.
		Exchanger.start(this,getString(R.string.exchanger_app_code),
				2,false);
		
		// DirectTap full-screen ads are set to landscape even though this screen is locked to
		// portrait, and test mode is off.
		new DirectTap.Starter(this,getString(R.string.directtap_app_code))
				.setFullScreenOrientation(Configuration.ORIENTATION_LANDSCAPE)
				.setTestMode(false).start();
		
		ImageView splashImage = findViewById(R.id.splash_imge);
		splashImage.setBackgroundResource(R.drawable.bg_splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Finding animation file
		animater = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
		// setting animation to the image
		splashImage.startAnimation(animater);

		moveToPlayScreen();
	}

	public void moveToPlayScreen()
	{
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			Intent mainScreen = new Intent(SecondSplashActivity.this,MainClass.class);
			SecondSplashActivity.this.startActivity(mainScreen);
			// finish() after startActivity removes the splash from the back stack, so back from
			// MainClass does not return here.
			SecondSplashActivity.this.finish();
			}
		}, 2000);

	}
}
