/* Stand-in for Start.io's NativeAdDetails (see adsbase.Ad). */
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();
}
