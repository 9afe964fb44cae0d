/*
 * Stand-in for Google Mobile Ads' interstitial: its ad service can't be reached from this host. A
 * load makes the ad loaded at once; showing it logs the unit and the request's location, and the
 * user closes it straight away.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "MobileAds";
    private String adUnitId;
    private AdListener adListener;
    // The loaded request; null while no ad is loaded.
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The library loads over the network; here isLoaded is true at once.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "load " + adUnitId + ", location " + request.location);
        this.request = request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        Log.i(TAG, "show " + adUnitId + ", location " + request.location);
        request = null;
        if (adListener != null) {
            // Called inside show() here; the library calls it only when the user closes the ad.
            adListener.onAdClosed();
        }
    }
}
