// Stand-in for the DirectTap SDK: its starter logs what it was given, reaching no ad network.
package com.directtap;

import android.app.Activity;
import android.util.Log;

public class DirectTap
{
	public static class Starter
	{
		private final String appCode;
		private int orientation;
		private boolean testMode;

		public Starter(Activity activity, String appCode)
		{
			this.appCode = appCode;
		}

		public Starter setFullScreenOrientation(int orientation)
		{
			this.orientation = orientation;
			return this;
		}

		public Starter setTestMode(boolean testMode)
		{
			this.testMode = testMode;
			return this;
		}

		public void start()
		{
			Log.i("DirectTap", "started with " + appCode + ", orientation " + orientation + ", test " + testMode);
		}
	}
}
