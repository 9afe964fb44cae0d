/*
 * Stand-in for the StartApp SDK's entry point: its ad network can't be reached from this host, so
 * this only logs what it is asked.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i(StartAppAd.TAG, "init app " + appId + ", return ads " + returnAds);
    }
}
