/*
 * Asks for fine location access, shows a progress bar for five seconds, then swaps it for a button
 * that opens videostarmainxbac. onCreate calls the permission check and the request. The answer
 * comes back through onRequestPermissionsResult under request code 1, where it is only logged. The
 * delayed swap runs on a handler created in onCreate.
 */
package com.video.star.effectglitch2020;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class videostarainversionaf extends AppCompatActivity {
    Button star3;
    ProgressBar star33;
    private final int SPLASH_DISPLAY_LENGTH = 5000;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * that carry this value.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainversionafter);

        checkPermission();
        requestPermission();

        star3 = findViewById(R.id.star3);
        star33 = findViewById(R.id.star33);

        // After 5000 ms the progress bar is set to GONE, so it takes no space in the layout, and
        // the button is made visible.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                star33.setVisibility(View.GONE);
                star3.setVisibility(View.VISIBLE);
            }

        }, SPLASH_DISPLAY_LENGTH);

        star3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the next screen on top of this one without finishing it, so Back returns
                // here.
                startActivity(new Intent(videostarainversionaf.this, videostarmainxbac.class));
            }
        });
    }

    // permission
    private boolean checkPermission() {
        // Gives true only when fine location has already been granted to the app.
        int result = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);

        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }
    }

    private void requestPermission(){
        // When the system reports that a rationale should be shown, which happens after an earlier
        // refusal, nothing is requested; otherwise the fine location dialog is requested with code
        // 1.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {

        } else {
            ActivityCompat.requestPermissions(this,new String[]{ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, which the system delivers when the request is
                // interrupted, is logged as denied, as is any result other than granted for the
                // one permission asked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted");

                } else {
                    Log.e("value", "Permission Denied");

                }
                break;
        }
    }
}
