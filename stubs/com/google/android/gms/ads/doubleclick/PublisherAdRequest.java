// Stand-in for Google Mobile Ads' PublisherAdRequest: carries nothing, as no ad network is reached.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest
{
	public static class Builder
	{
		public PublisherAdRequest build()
		{
			return new PublisherAdRequest();
		}
	}
}
