// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): start-up of the SDK.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
		Log.i(StartAppAd.TAG, "init: SDK started, no ad server to reach");
	}
}
