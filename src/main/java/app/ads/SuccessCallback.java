package app.ads;

/**
 * The step after the splash's config and ad: AdStatusCallback is one, and the splash ad pieces
 * (SplashAdCallback, SplashAdRunnable, SplashAdCompletionListener) call it when they are done.
 */
public interface SuccessCallback {
    void onSuccess();
}
