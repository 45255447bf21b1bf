/* Part of the Audience Network stand-in (see Ad): what every ad type of it shares. A load reports
   NO_FILL to its listener later on the main looper, and the ad never counts as loaded. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFillAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    NoFillAd(String placementId) {
        this.placementId = placementId;
    }

    void load(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
