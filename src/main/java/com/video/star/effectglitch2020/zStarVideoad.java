/*
 * Holds the interstitial ad unit ids: Interstitial1 is read by videostarmain and Interstitial2 by
 * videostarmainyloginio.
 */
package com.video.star.effectglitch2020;

/**
 * The ids are read in each screen's onCreate, so changing these static fields affects only screens
 * created afterwards.
 */
public class zStarVideoad {
    // ad unit id's interstitial
    public static String Interstitial1 = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
    public static String Interstitial2 = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
}
