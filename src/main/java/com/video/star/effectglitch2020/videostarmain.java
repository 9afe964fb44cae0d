/*
 * Loads an interstitial ad, shows a progress bar for seven seconds, then shows a button that opens
 * videostarmainsplashafter and displays the ad if one is ready. Two loads start in onCreate: a
 * plain request at once through requestNewInterstitial, and a request carrying the last known
 * device location once the fused location client reports it. After each ad is closed, the listener
 * loads a fresh one for the next click.
 */
package com.video.star.effectglitch2020;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class videostarmain extends AppCompatActivity {
    Button star1;
    ProgressBar star11;
    private final int SPLASH_DISPLAY_LENGTH = 7000;

    /**
     * One ad object shared by the location callback, the close listener and the click handler; its
     * unit id comes from zStarVideoad.Interstitial1.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainsplash);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(zStarVideoad.Interstitial1);

        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Because the success listener is registered with this activity, it is removed when the
        // activity stops; location can be null when the device has no cached fix.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                AdRequest adRequest = new AdRequest.Builder().setLocation(location).build();

                mInterstitialAd.loadAd(adRequest);
            }
        });

        // Loading again on close means a later click can show a new ad instead of finding none
        // loaded.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                requestNewInterstitial();
            }
        });
        // Starts the first load straight away, without waiting for the location result.
        requestNewInterstitial();


        star1 = findViewById(R.id.star1);
        star11 = findViewById(R.id.star11);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                star11.setVisibility(View.GONE);
                star1.setVisibility(View.VISIBLE);
            }

        }, SPLASH_DISPLAY_LENGTH);

        star1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmain.this, videostarmainsplashafter.class));

                // If no ad has finished loading yet, the click only navigates.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

    }
    /**
     * Builds a request with no location and loads it into the shared ad object; onCreate and the
     * close listener both call it.
     */
    private void requestNewInterstitial(){
        AdRequest adReq = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adReq);
    }
}
