// Stand-in for the Heyzap SDK's entry point: logs the start, reaching no ad network.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds
{
	public static void start(String publisherId, Activity activity)
	{
		Log.i("Heyzap", "started with " + publisherId);
	}
}
