// Stand-in for the StartApp SDK's ad: the splash is only logged. The constructor runs as a field
// initialiser, before the activity has a context, so it keeps nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd
{
	public StartAppAd(Context context)
	{
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config)
	{
		Log.i("StartApp", "splash " + config.theme + ", logo " + config.logo + ", " + config.appName);
	}
}
