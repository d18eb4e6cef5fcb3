// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here). No ad server is reachable, so
// there is never an ad, splash or slider to show; each call only logs what it was asked to do.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	static final String TAG = "StartApp";

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.i(TAG, "showSplash: no splash to show");
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider: no slider to show");
	}

	public void onResume() {
		Log.i(TAG, "onResume: handed to StartApp");
	}

	public void onPause() {
		Log.i(TAG, "onPause: handed to StartApp");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed: handed to StartApp");
	}

	public boolean showAd() {
		Log.i(TAG, "showAd: no ad loaded, nothing shown");
		return false;
	}

	public void loadAd() {
		Log.i(TAG, "loadAd: ad requested, no ad server reachable");
	}
}
