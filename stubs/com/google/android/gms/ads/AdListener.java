/*
 * Stand-in for Google Mobile Ads' listener: its ad service can't be reached from this host.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
