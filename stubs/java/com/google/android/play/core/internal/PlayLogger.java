/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.internal;

import android.util.Log;

import java.util.Locale;

public class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(tag, format, args));
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
