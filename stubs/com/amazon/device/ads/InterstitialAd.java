// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): a full-screen ad. No ad server is
// reachable, so each load reports failure to the listener on the main thread and none is shown.
package com.amazon.device.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd implements Ad {

	private DefaultAdListener listener = new DefaultAdListener();

	public InterstitialAd(Activity activity) {
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd() {
		Log.i(AdRegistration.TAG, "InterstitialAd.loadAd: interstitial requested, no ad server reachable");
		AdError.reportNoServer(listener, this);
		return true;
	}

	public boolean showAd() {
		Log.i(AdRegistration.TAG, "InterstitialAd.showAd: no ad loaded, nothing shown");
		return false;
	}
}
