/*
 * Shows a launch screen that opens videostarmain after a seven-second wait and then finishes
 * itself. onCreate starts the StartApp SDK, turns off that SDK's own splash, tints the progress
 * bar green and builds the runnable. onStart posts the runnable on the shared handler and onStop
 * removes it, so the delay only counts while this screen is visible.
 */
package com.video.star.effectglitch2020;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {
    private ProgressBar star;
    /**
     * Delay in milliseconds: 7000 gives seven seconds, and the full delay starts again at each
     * onStart.
     */
    private final int SPLASH_DISPLAY_LENGTH = 7000;
    /**
     * Kept as a field so that onStop removes the same runnable, through the same handler, that
     * onStart posted.
     */
    private final Handler handler = new Handler();
    private Runnable openNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        star = findViewById(R.id.star);
        star.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

        // The wait stops while the user is away from this screen and starts again on return; the
        // splash finishes once the next screen opens.
        openNext = new Runnable() {

            @Override
            public void run() {

                startActivity(new Intent(MainActivity.this, videostarmain.class));
                // Finishing takes this screen off the back stack, so Back from videostarmain does
                // not return here.
                finish();

            }

        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler.postDelayed(openNext, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(openNext);
    }
}
