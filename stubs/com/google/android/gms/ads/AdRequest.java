// Stand-in for the Google Mobile Ads SDK, which isn't served here: an empty ad request.
package com.google.android.gms.ads;

/**
 * Request that AdView.loadAd takes.
 */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
