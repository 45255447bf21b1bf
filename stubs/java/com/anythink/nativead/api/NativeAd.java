/* Stand-in for AnyThink's NativeAd (see core.api.AdError): no instance is ever loaded. */
package com.anythink.nativead.api;

public abstract class NativeAd {
    public abstract void prepare(ATNativeAdView view);

    public abstract void destroy();
}
