/*
 * Writes each ad event as one info line tagged "AdEvent". An empty detail drops the colon, giving
 * "Admob2 REQ_FAIL", and a null detail throws.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

/**
 * Logs ad events: the network, the event (REQ_LOAD, REQ_FAIL, AD_SHOW, AD_IMP, ERROR_FAIL) and a
 * detail such as an error message.
 */
public class AdEventLogger {
    public final Context context;

    public AdEventLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String network, String event, String detail) {
        Log.i("AdEvent", network + " " + event + (detail.isEmpty() ? "" : ": " + detail));
    }
}
