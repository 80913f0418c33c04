// Stand-in for the Heyzap SDK's interstitial: logs the display, showing no ad.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd
{
	public static void display(Activity activity)
	{
		Log.i("Heyzap", "interstitial displayed on " + activity.getLocalClassName());
	}
}
