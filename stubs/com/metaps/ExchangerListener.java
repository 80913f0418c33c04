// Stand-in for the exchanger SDK's listener interface.
package com.metaps;

import android.app.Activity;

public interface ExchangerListener
{
	void onDismiss(Activity activity, int reason);

	void onShow(Activity activity);

	boolean onShowNotPossible(Activity activity, int reason);

	void onStartWaiting(Activity activity);
}
