/* Stand-in for AnyThink's ATSDK (see core.api.AdError): initializing does nothing. */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }
}
