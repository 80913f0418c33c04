// Stand-in for the exchanger SDK: logs the start, reaching no ad network.
package com.metaps;

import android.app.Activity;
import android.util.Log;

public class Exchanger
{
	public static void start(Activity activity, String appCode, int mode, boolean testMode)
	{
		Log.i("Exchanger", "started with " + appCode + ", mode " + mode + ", test " + testMode);
	}
}
