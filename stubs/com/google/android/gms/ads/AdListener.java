// Stand-in for the ads service's AdListener (the service can't be had here).
package com.google.android.gms.ads;

/**
 * Has only onAdLoaded, unlike the library's AdListener, which also has callbacks such as
 * onAdFailedToLoad and onAdClosed.
 */
public class AdListener {

	public void onAdLoaded() {
	}
}
