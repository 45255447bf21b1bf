/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.internal;

import com.google.android.play.core.review.ReviewRequestTask;
import com.google.android.play.core.tasks.TaskSource;

/** Sends one request to the connected service. */
public class ServiceRequestRunnable implements Runnable {
    public final ServiceConnectionManager connection;
    public final TaskSource<?> source;
    public final ReviewRequestTask request;

    public ServiceRequestRunnable(ServiceConnectionManager connection, TaskSource<?> source, ReviewRequestTask request) {
        this.connection = connection;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
