/*
 * Loads an interstitial ad, shows a progress bar for seven seconds, then shows a login button that
 * opens videostarmainyloginaftereffect and displays the ad if one is ready. As in videostarmain,
 * one plain request starts at once and a second, carrying the last known location, starts when the
 * fused location client answers. The close listener reloads after each shown ad, so later clicks
 * can show another.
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

public class videostarmainyloginio extends AppCompatActivity {
    Button starlogin;
    ProgressBar starloginpro;
    /**
     * 7000 ms before the progress bar gives way to the login button.
     */
    private final int SPLASH_DISPLAY_LENGTH = 7000;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainylogin);

        mInterstitialAd = new InterstitialAd(this);
        // Uses the second id from zStarVideoad, so this screen's ads come from a different unit
        // than videostarmain's.
        mInterstitialAd.setAdUnitId(zStarVideoad.Interstitial2);

        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The listener is tied to this activity and is removed when it stops; location can be null
        // when no fix is cached.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                AdRequest adRequest = new AdRequest.Builder().setLocation(location).build();

                mInterstitialAd.loadAd(adRequest);
            }
        });

        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                requestNewInterstitial();
            }

        });
        // First load, sent before any location result arrives.
        requestNewInterstitial();

        starlogin = findViewById(R.id.starlogin);
        starloginpro = findViewById(R.id.starloginpro);

        // After 7000 ms the progress bar is set to GONE and the login button made visible.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                starloginpro.setVisibility(View.GONE);
                starlogin.setVisibility(View.VISIBLE);
            }

        }, SPLASH_DISPLAY_LENGTH);

        starlogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmainyloginio.this, videostarmainyloginaftereffect.class));

                // When no ad has finished loading, the click only opens the next screen.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
    /**
     * Builds a request without location and loads it into the shared ad object; onCreate and the
     * close listener both call it.
     */
    private void requestNewInterstitial(){
        AdRequest adReq = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adReq);
    }
}
