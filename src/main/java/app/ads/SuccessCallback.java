package app.ads;

/**
 * The step after the splash's config and ad: AdStatusCallback is one, and the splash pieces
 * (SplashConfigErrorListener, SplashAdRunnable, SplashAdCompletionListener) call it when they are
 * done.
 */
public interface SuccessCallback {
    void onSuccess();
}
