/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.PlayLogger;
import com.google.android.play.core.internal.ServiceConnectionManager;

/** The review service of the device's Play Store, which this device has. */
public class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnectionManager connection;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
        connection = new ServiceConnectionManager(logger);
    }
}
