// Stand-in for Google Mobile Ads' AdListener: no ad network is reached here.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
