/*
 * Last screen of the flow: it only inflates its layout and has no buttons, timers or ads of its
 * own.
 */
package com.video.star.effectglitch2020;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class videostarmainyloginaftereffect extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainyloginafter);
    }
}
