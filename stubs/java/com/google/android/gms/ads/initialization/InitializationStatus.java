/* Stand-in for Google Mobile Ads' InitializationStatus (see ads.AdRequest). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
