/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

/** The connection to the device's Play Store review service, which answers on the main thread. */
public class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Collection<Object> pendingTasks = new ArrayList<>();
    public final AtomicInteger bindRequests = new AtomicInteger();
    public final PlayLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnectionManager(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler handler() {
        return handler;
    }
}
