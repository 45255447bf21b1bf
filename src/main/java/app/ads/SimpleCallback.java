/*
 * A no-argument callback with a single completion method.
 */
package app.ads;

public interface SimpleCallback {
    void onComplete();
}
