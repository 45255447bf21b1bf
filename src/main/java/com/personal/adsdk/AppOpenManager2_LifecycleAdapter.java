/*
 * Routes process lifecycle events to AppOpenManager2. Only ON_STOP is acted on, by calling
 * onAppBackgrounded, and the onAny pass is ignored. When a MethodCallsLogger is supplied, its
 * approveCall decides whether the call goes ahead, so the method is not run twice for one event.
 */
package com.personal.adsdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager2_LifecycleAdapter implements GeneratedAdapter {
    public AppOpenManager2_LifecycleAdapter(AppOpenManager2 receiver) {
        this.receiver = receiver;
    }

    public final AppOpenManager2 receiver;

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                receiver.onAppBackgrounded();
            }
        }
    }
}
