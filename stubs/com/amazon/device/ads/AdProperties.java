// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): what kind of ad was loaded.
package com.amazon.device.ads;

public class AdProperties {

	public enum AdType { IMAGE_BANNER }

	private final AdType adType;

	public AdProperties(AdType adType) {
		this.adType = adType;
	}

	public AdType getAdType() {
		return adType;
	}
}
