// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): app-wide ad settings.
package com.amazon.device.ads;

import android.util.Log;

public class AdRegistration {

	static final String TAG = "AmazonAds";

	public static void enableLogging(boolean enable) {
	}

	public static void enableTesting(boolean enable) {
	}

	public static void setAppKey(String appKey) {
		Log.i(TAG, "setAppKey: no ad server to register the key with");
	}
}
