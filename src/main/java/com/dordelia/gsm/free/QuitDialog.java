package com.dordelia.gsm.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Exit prompt: rate this app, confirm it was already rated (returns RESULT_OK), or tap the
 * rotating icon to open that package's store page.
 */
public class QuitDialog extends Activity implements View.OnClickListener 
{
	Context mCtx;
	Uri uri;

	public static final String APP_PREFIX = "market://details?id=";
	public static final String AD_PKG_1 = "com.AsmaUlHusna.AllahNames.Audio";
	public static final String AD_PKG_2 = "com.prayertime.DuaAzkar.Recitation";
	public static final String AD_PKG_3 = "com.surah.hajj.recitation.urdu";
	public static final String AD_PKG_4 = "com.surah.mariyam.recitation.urdu";
	public static final String AD_PKG_5 = "com.surah.alkahf.sudaishshuraim.mp3";
	
	/**
	 * Parallel to imageArray: iconIndex picks both the shown icon and the page opened on tap, so
	 * both arrays need the same length and order.
	 */
	private String[] packages = {AD_PKG_1,AD_PKG_2,AD_PKG_3,AD_PKG_4,AD_PKG_5};
	
	private int iconIndex = 0;

	final Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_quit);
	Button rateit = findViewById(R.id.btn_rate);
	Button alreadyRated = findViewById(R.id.btn_already_rated);
	final ImageView dialog_img_change=findViewById(R.id.dialog_image);
	
	rateit.setOnClickListener(this);
	alreadyRated.setOnClickListener(this);
	dialog_img_change.setOnClickListener(this);

	// cycles through the ad icons every two seconds
	Runnable runnable = new Runnable() 
			{

		@Override
		public void run() 
		{
			
			iconIndex++;

			// Wraps after the last icon; with five icons iconIndex runs 1, 2, 3, 4, 0, 1...
			if(iconIndex > imageArray.length - 1) 
			{

				iconIndex = 0;

			}
			
			dialog_img_change.setImageResource(imageArray[iconIndex]);
			 // Reschedules itself, so the icon changes every 2000 ms.
			 handler.postDelayed(this,2000);
		}
	};

	// The first change comes after 1000 ms; until then iconIndex is 0, so a tap opens packages[0].
	handler.postDelayed(runnable, 1000);
	}
	
	@Override
	protected void onDestroy()
	{
		// Stops the icon cycle, which would otherwise go on after the prompt closes.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	int[] imageArray = {R.drawable.ad_icon1,R.drawable.ad_icon2,R.drawable.ad_icon3,R.drawable.ad_icon4,R.drawable.ad_icon5};

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btn_rate)
		{
			uri=Uri.parse(APP_PREFIX+getApplicationContext().getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try
			{
				// If no app handles market: URIs, the tap does nothing.
				startActivity(goToMarket);
			}catch (ActivityNotFoundException e) {
			}
		} else if (v.getId() == R.id.btn_already_rated)
		{
			setResult(Activity.RESULT_OK);
			finish();
		}else if(v.getId() == R.id.dialog_image)
		{
			uri=Uri.parse(APP_PREFIX+packages[iconIndex]);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try 
			{
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
			}
		}
	}
}
