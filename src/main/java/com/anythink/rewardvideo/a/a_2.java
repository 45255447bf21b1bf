/*
 * Manages a rewarded-video placement, keeping one instance per placement in the t_2 registry. Load
 * requests are wrapped in a d_2 callback and passed to the base class; the listener on that d_2
 * receives the loaded and failed callbacks. Show requests take a cached entry and run the show in
 * posted tasks. b(j_2) builds the b_2 adapter for a request from the current l and m values.
 */
package com.anythink.rewardvideo.a;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.b.i_2;
import com.anythink.core.common.h_2;
import com.anythink.core.common.j_2;
import com.anythink.core.common.t_2;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

public class a_2 extends com.anythink.core.common.f_2 {
    public static final String a = "a";
    public String m;
    public String l;

    private a_2(Context context, String placement) {
        super(context, placement);
    }

    /**
     * synchronized serialises show calls on one manager, so taking an entry and bumping its count
     * are not interleaved between two callers.
     */
    public final synchronized void a(Activity activity, String scenario, final ATRewardVideoListener listener, final ATEventInterface requestTracker) {
        com.anythink.core.common.e.b_2 em = a(activity, false, true);
        // With no cached entry, the listener (if any) gets a 4001 "No Cache." play failure and
        // nothing is shown.
        if (em == null) {
            AdError error = ErrorCode.getErrorCode("4001", "", "No Cache.");
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(error, com.anythink.core.common.b.h_2.a((com.anythink.core.common.b.b_2) null));
            }
            return;
        }
        // If the entry's adapter is not a rewarded-video adapter, the call returns silently with
        // no listener callback.
        if (em.g() instanceof CustomRewardVideoAdapter) {
            a(em);
            d();
            // Stores e() plus one back on the entry, so each show through this path adds one to
            // that value.
            em.a(em.e() + 1);
            final String finalScenario = scenario;
            final Activity finalActivity = activity;
            final ATRewardVideoListener finalListener = listener;
            final ATEventInterface finalTracker = requestTracker;
            Runnable showTask = new Runnable() {
                public final void run() {
                    com.anythink.core.common.e.d_2 trackingInfo = em.g().getTrackingInfo();
                    long currentTime = System.currentTimeMillis();
                    if (trackingInfo != null) {
                        trackingInfo.s = a_2.a(a_2.this);
                        trackingInfo.z = finalScenario;
                        trackingInfo.g(com.anythink.core.common.j.g_2.a(trackingInfo.S(), trackingInfo.w(), currentTime));
                        com.anythink.core.common.j.p.a(a_2.b(a_2.this), trackingInfo);
                    }
                    com.anythink.core.common.i.a_2.a(a_2.c(a_2.this)).a(13, trackingInfo, em.g().getUnitGroupInfo(), currentTime);
                    com.anythink.core.common.a_2.a().a(a_2.d(a_2.this), em);
                    final CustomRewardVideoAdapter customRewardVideoAdapter = (CustomRewardVideoAdapter) em.g();
                    if (finalActivity != null) {
                        customRewardVideoAdapter.refreshActivityContext(finalActivity);
                    }
                    // The second task runs after the tracking work above. It sets the scenario and
                    // the download listener and then calls internalShow. The c_2 wrapper receives
                    // the adapter, i_2.a().x() and the caller's listener.
                    i_2.a().a(new Runnable() {
                        public final void run() {
                            customRewardVideoAdapter.setScenario(finalScenario);
                            com.anythink.core.api.IExHandler exHandler = i_2.a().b();
                            if (exHandler != null) {
                                customRewardVideoAdapter.setAdDownloadListener(exHandler.createDownloadListener(customRewardVideoAdapter, null, finalTracker));
                            }
                            customRewardVideoAdapter.internalShow(finalActivity, new c_2(customRewardVideoAdapter, i_2.a().x(), finalListener));
                        }
                    });
                }
            };
            com.anythink.core.common.j.a.a_2.a().a(showTask);
        }
    }

    @Override // com.anythink.core.common.f_2
    public final void a(j_2 rl, AdError error) {
        ATRewardVideoListener listener = ((d_2) rl).a;
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    /**
     * Returns the manager registered for the placement. It creates and registers a new one when
     * none exists or when the registered object is another kind of manager, replacing that object.
     */
    public static a_2 a(Context context, String placement) {
        com.anythink.core.common.f_2 existing = t_2.a().a(placement);
        if (existing == null || !(existing instanceof a_2)) {
            existing = new a_2(context, placement);
            t_2.a().a(placement, existing);
        }
        return (a_2) existing;
    }

    @Override // com.anythink.core.common.f_2
    public final void a(j_2 rl) {
        ATRewardVideoListener listener = ((d_2) rl).a;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    private static void b(d_2 callback) {
        ATRewardVideoListener listener = callback.a;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    /**
     * Same construction as b(j_2), kept as a private static-free helper.
     */
    private h_2 a(d_2 callback) {
        b_2 adapter = new b_2(callback.a());
        adapter.a(this.l, this.m);
        adapter.a = callback.a;
        adapter.a(callback.d);
        return adapter;
    }

    private static void a(d_2 callback, AdError error) {
        ATRewardVideoListener listener = callback.a;
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    @Override // com.anythink.core.common.f_2
    public final h_2 b(j_2 rl) {
        d_2 callback = (d_2) rl;
        // The adapter takes the request's a() value, the manager's current l and m, the listener
        // and the header-bidding flag. Later changes to l or m do not reach adapters already
        // built.
        b_2 adapter = new b_2(callback.a());
        adapter.a(this.l, this.m);
        adapter.a = callback.a;
        adapter.a(callback.d);
        return adapter;
    }

    private void a(String unitId, String extraInfo) {
        this.l = unitId;
        this.m = extraInfo;
    }

    /**
     * The listener is attached only for non-header-bidding loads. A header-bidding load leaves
     * d_2.a null, so the overrides above report nothing for it.
     */
    public final void a(Context context, boolean isHeaderBidding, ATRewardVideoListener listener) {
        d_2 callback = new d_2();
        callback.d = isHeaderBidding;
        callback.b = this.l;
        callback.g = this.m;
        if (!isHeaderBidding) {
            callback.a = listener;
        }
        callback.a(context);
        super.a(b, "1", c, callback);
    }

    /**
     * Static accessors read by the show task. b, c and d all return the same Context field.
     */
    public static String a(a_2 manager) {
        return manager.g;
    }

    public static Context b(a_2 manager) {
        return manager.b;
    }

    public static Context c(a_2 manager) {
        return manager.b;
    }

    public static Context d(a_2 manager) {
        return manager.b;
    }
}
