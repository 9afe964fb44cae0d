/*
 * Shows a progress bar for three seconds, then a button that opens videostarmainversion and asks
 * the StartApp ad object to show an ad in the same click.
 */
package com.video.star.effectglitch2020;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class videostarmainsplashafter extends AppCompatActivity {
    Button star4;
    ProgressBar star44;
    /**
     * 3000 ms, the shortest wait of the timed screens in this flow.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainsplashafter);

        star4 = findViewById(R.id.star4);
        star44 = findViewById(R.id.star44);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                star44.setVisibility(View.GONE);
                star4.setVisibility(View.VISIBLE);
            }

        }, SPLASH_DISPLAY_LENGTH);

        // Navigation is started before the ad is requested, so the next screen opens even if no ad
        // is shown.
        star4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmainsplashafter.this, videostarmainversion.class));

                startAppAd.showAd();
            }
        });
    }

    /**
     * Set by a field initializer, so the ad object exists before any click handler can run.
     */
    private StartAppAd startAppAd = new StartAppAd(videostarmainsplashafter.this);
}
