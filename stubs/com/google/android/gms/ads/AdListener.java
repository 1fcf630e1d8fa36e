// Stand-in for the Google Mobile Ads SDK, which isn't served here: the ad events a banner reports.
package com.google.android.gms.ads;

/**
 * Callbacks of an AdView; both do nothing unless overridden.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
