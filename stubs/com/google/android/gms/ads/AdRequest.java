// Stand-in for the ads service's AdRequest (the service can't be had here): a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * Only build() here; the library's Builder also takes keywords and test devices.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
