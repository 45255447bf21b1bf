/* Stand-in for AnyThink's ATNative loader (see core.api.AdError): requests fail, no ad is held. */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    /**
     * Only the listener is kept here; unlike AnyThink's ATNative, the context and placement id are
     * ignored and no placement is requested.
     */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(new AdError("4001", "No fill"));
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
