// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): why a load failed.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {

	public enum ErrorCode { NETWORK_ERROR }

	private final ErrorCode code;
	private final String message;

	public AdError(ErrorCode code, String message) {
		this.code = code;
		this.message = message;
	}

	public ErrorCode getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/** No ad server is reachable here: the listener hears of the failure on the main thread. */
	static void reportNoServer(final DefaultAdListener listener, final Ad ad) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(ad, new AdError(ErrorCode.NETWORK_ERROR, "No ad server reachable"));
			}
		});
	}
}
