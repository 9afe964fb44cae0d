/*
 * Stand-in for the StartApp SDK's ad: its ad network can't be reached from this host, so this only
 * logs what it is asked.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    static final String TAG = "StartApp";

    // Made while the activity is being constructed, before it has a context attached: only kept.
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
        Log.i(TAG, "splash disabled");
    }

    public void showAd() {
        Log.i(TAG, "ad shown from " + context.getClass().getSimpleName());
    }
}
