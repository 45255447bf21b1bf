/* Stand-in for Audience Network's NativeAdListener (see Ad). */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
