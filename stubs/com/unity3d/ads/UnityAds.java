// Stand-in for Unity Ads: after initialize a rewarded ad is ready, and show returns as if it had
// been watched to the end.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, Object listener) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return initialized;
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "rewarded ad watched");
    }
}
