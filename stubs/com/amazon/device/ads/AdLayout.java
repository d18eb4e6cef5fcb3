// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): a banner view. No ad server is
// reachable, so each load reports failure to the listener on the main thread.
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {

	private DefaultAdListener listener = new DefaultAdListener();

	public AdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd(AdTargetingOptions options) {
		Log.i(AdRegistration.TAG, "AdLayout.loadAd: banner requested, no ad server reachable");
		AdError.reportNoServer(listener, this);
		return true;
	}

	public void destroy() {
		Log.i(AdRegistration.TAG, "AdLayout.destroy: banner destroyed");
	}
}
