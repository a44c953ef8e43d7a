// Stand-in for Google Mobile Ads' MobileAds: ad services are not rebuilt here, so it only records the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
        Log.i("Ads", "MobileAds initialized for " + applicationCode);
    }
}
