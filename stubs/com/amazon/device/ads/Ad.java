// Stand-in for Amazon's ad SDK (an ad service, not rebuilt here): an ad that a listener hears about.
package com.amazon.device.ads;

public interface Ad {
}
