/*
 * Runs the show step for a cached interstitial entry. It readies the entry's adapter, stamps the
 * entry's tracking record, reports event 13 and then posts the follow-up task a_2$1$1, which
 * receives this runnable and the adapter. The constructor captures the outer manager, the entry,
 * the activity, the scenario, an event interface and a show listener, but run reads only the first
 * four directly.
 */
package com.anythink.interstitial.cache;

import android.app.Activity;

final class a_2$1 implements Runnable {
    public final a_2 this$0;
    public final com.anythink.core.common.e.b_2 val$a;
    public final Activity val$b;
    public final String val$c;
    public final com.anythink.core.api.ATEventInterface val$d;
    public final com.anythink.interstitial.api.ATInterstitialListener val$e;

    public a_2$1(a_2 this$0, com.anythink.core.common.e.b_2 em, Activity activity, String scenario, com.anythink.core.api.ATEventInterface eventInterface, com.anythink.interstitial.api.ATInterstitialListener showListener) {
        this.this$0 = this$0;
        this.val$a = em;
        this.val$b = activity;
        this.val$c = scenario;
        this.val$d = eventInterface;
        this.val$e = showListener;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if the entry's g() result is not an interstitial
        // adapter.
        final com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter adapter = (com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter) this.val$a.g();
        if (this.val$b != null) {
            adapter.refreshActivityContext(this.val$b);
        }
        com.anythink.core.common.e.d_2 trackingInfo = this.val$a.g().getTrackingInfo();
        long currentTime = System.currentTimeMillis();
        // With no tracking record the stamping is skipped, yet event 13 below is still reported,
        // with a null record. The same currentTime is used for the stamp and the event.
        if (trackingInfo != null) {
            trackingInfo.s = a_2.a(this.this$0);
            trackingInfo.z = this.val$c;
            trackingInfo.g(com.anythink.core.common.j.g_2.a(trackingInfo.S(), trackingInfo.w(), currentTime));
            com.anythink.core.common.j.p.a(a_2.b(this.this$0), trackingInfo);
        }
        com.anythink.core.common.a_2.a().a(a_2.c(this.this$0), this.val$a);
        com.anythink.core.common.i.a_2.a(a_2.d(this.this$0)).a(13, trackingInfo, this.val$a.g().getUnitGroupInfo(), currentTime);
        com.anythink.core.common.b.i_2.a().a(new a_2$1$1(this, adapter));
    }
}
