// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): options for a request. No request
// is ever sent, so the options are not kept.
package com.amazon.device.ads;

public class AdTargetingOptions {

	public AdTargetingOptions enableGeoLocation(boolean enable) {
		return this;
	}
}
