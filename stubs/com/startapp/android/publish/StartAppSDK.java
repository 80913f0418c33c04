// Stand-in for the StartApp SDK's entry point: logs the ids it is started with, reaching no network.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK
{
	public static void init(Context context, String devId, String appId, boolean returnAds)
	{
		Log.i("StartApp", "started with " + devId + "/" + appId);
	}
}
