/*
 * Passes a SimpleCallback completion on to the wrapped SuccessCallback, whose onSuccess runs from
 * onComplete.
 */
package app.ads;

import com.personal.adsdk.ADS_SplashActivity;

public class SplashAdCompletionListener implements SimpleCallback {
    public final SuccessCallback callback;

    public SplashAdCompletionListener(ADS_SplashActivity activity, SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onSuccess();
    }
}
