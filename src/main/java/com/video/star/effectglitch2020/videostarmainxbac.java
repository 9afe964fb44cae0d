/*
 * Screen with two buttons that act the same way: each opens videostarmainyloginio and then asks
 * the StartApp ad object to show an ad. Both handlers use the one ad object held in a field.
 */
package com.video.star.effectglitch2020;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class videostarmainxbac extends AppCompatActivity {
    Button star77, star88;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainxbackup);

        star77 = findViewById(R.id.star77);
        star88 = findViewById(R.id.star88);

        // No timer here: both buttons can be tapped as soon as the layout is shown.
        star77.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmainxbac.this, videostarmainyloginio.class));

                startAppAd.showAd();
            }
        });
        star88.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmainxbac.this, videostarmainyloginio.class));

                startAppAd.showAd();
            }
        });
    }

    /**
     * Set by a field initializer, so both click handlers find it already in place.
     */
    private StartAppAd startAppAd = new StartAppAd(videostarmainxbac.this);
}
