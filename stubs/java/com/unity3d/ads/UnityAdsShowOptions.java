/* Stand-in for Unity Ads' UnityAdsShowOptions (see UnityAds). */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
