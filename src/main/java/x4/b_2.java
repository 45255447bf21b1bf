/*
 * Loads an ad on a worker thread, using the context, ad unit id, request, orientation and callback
 * captured by the constructor. run builds a c5.f_2 from the shared o_2.f.b object and asks it for
 * a k0_2. It then sets an f4_2 built from the orientation, registers a ul that wraps the callback
 * and ad unit id, and passes the request's converted form to h3. A RemoteException from these
 * calls is logged, and an IllegalStateException is reported through g40 under "AppOpenAd.load".
 */
package x4;

import android.content.Context;
import android.os.RemoteException;

import c5.f2_2;
import c5.f4_2;
import c5.k0_2;
import c5.m_2;
import c5.o_2;
import c5.y3_2;
import c5.z3_2;

import c6.g40;
import c6.h90;
import c6.j00;
import c6.ul;

import java.util.Objects;

import v4.f_2;

public final class b_2 implements Runnable {

    public final Context q;
    public final String r;
    public final f_2 s;
    public final int t;
    public final a_2.a_3 u;

    public b_2(Context context, String adUnitId, f_2 request, int orientation, a_2.a_3 callback) {
        this.q = context;
        this.r = adUnitId;
        this.s = request;
        this.t = orientation;
        this.u = callback;
    }

    @Override
    public final void run() {
        final Context context = this.q;
        String adUnitId = this.r;
        f_2 request = this.s;
        int orientation = this.t;
        a_2.a_3 callback = this.u;

        try {
            f2_2 adRequestInfo = request.a();

            j00 appOpenListener = new j00();

            y3_2 strategy = y3_2.a;

            try {
                z3_2 adRequestInfoWrapper = z3_2.j();
                m_2 adsSdkContext = o_2.f.b;

                Objects.requireNonNull(adsSdkContext);
                k0_2 adManager = (k0_2) new c5.f_2(adsSdkContext, context, adRequestInfoWrapper, adUnitId, appOpenListener).d(context, false);

                f4_2 orientationInfo = new f4_2(orientation);

                // When d returns null, nothing is set or loaded, and this method never reaches the
                // callback.
                if (adManager != null) {
                    adManager.y2(orientationInfo);
                    ul listener = new ul(callback, adUnitId);

                    adManager.Y2(listener);

                    adManager.h3(strategy.a(context, adRequestInfo));
                }

            } catch (RemoteException e2) {
                h90.i("#007 Could not call remote method.", e2);
            }

        } catch (IllegalStateException e) {
            g40.a(context).c(e, "AppOpenAd.load");
        }
    }
}
