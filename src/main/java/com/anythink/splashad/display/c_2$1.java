/*
 * Runs the show step for a splash entry. It readies the adapter with the activity, stamps the
 * tracking record, hands the entry on when there is unit group info, reports event 13 and posts
 * c_2$1$1 with the adapter. The constructor captures the outer display object, the entry, the
 * activity, an event interface, skip info, a splash object and a container view. run itself reads
 * only the outer object, the entry and the activity.
 */
package com.anythink.splashad.display;

import android.app.Activity;

final class c_2$1 implements Runnable {
    public final c_2 this$0;
    public final Activity val$b;
    public final com.anythink.core.common.e.b_2 val$a;
    public final com.anythink.core.api.ATEventInterface val$c;
    public final com.anythink.splashad.api.ATSplashSkipInfo val$d;
    public final a_2 val$e;
    public final android.view.ViewGroup val$f;

    public c_2$1(c_2 this$0, com.anythink.core.common.e.b_2 em, Activity activity, com.anythink.core.api.ATEventInterface eventInterface, com.anythink.splashad.api.ATSplashSkipInfo splashSkipInfo, a_2 splashAd, android.view.ViewGroup container) {
        this.this$0 = this$0;
        this.val$a = em;
        this.val$b = activity;
        this.val$c = eventInterface;
        this.val$d = splashSkipInfo;
        this.val$e = splashAd;
        this.val$f = container;
    }

    @Override
    public final void run() {
        final com.anythink.splashad.unitgroup.api.CustomSplashAdapter splashAd = (com.anythink.splashad.unitgroup.api.CustomSplashAdapter) this.val$a.g();
        if (this.val$b != null) {
            splashAd.refreshActivityContext(this.val$b);
        }
        com.anythink.core.common.e.d_2 trackingInfo = this.val$a.g().getTrackingInfo();
        long currentTime = System.currentTimeMillis();
        if (trackingInfo != null) {
            trackingInfo.s = c_2.a(this.this$0);
            trackingInfo.g(com.anythink.core.common.j.g_2.a(trackingInfo.S(), trackingInfo.w(), currentTime));
            com.anythink.core.common.j.p.a(c_2.b(this.this$0), trackingInfo);
        }
        // The entry is handed on only when the adapter has unit group info. Event 13 is reported
        // either way, with the same currentTime as the tracking stamp.
        if (splashAd.getUnitGroupInfo() != null) {
            com.anythink.core.common.a_2.a().a(c_2.c(this.this$0), this.val$a);
        }
        com.anythink.core.common.i.a_2.a(c_2.d(this.this$0)).a(13, trackingInfo, splashAd.getUnitGroupInfo(), currentTime);
        com.anythink.core.common.b.i_2.a().a(new c_2$1$1(this, splashAd));
    }
}
