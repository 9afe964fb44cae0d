/*
 * Menu screen with two buttons that both open videostarainversionaf. Before binding them, onCreate
 * sets the calling thread's StrictMode policy to permit all operations, and that policy stays on
 * the main thread after this screen closes.
 */
package com.video.star.effectglitch2020;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class videostarmainversion extends AppCompatActivity {
    Button star5, star6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostarmainversion);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The fields star5 and star6 are bound to the views with ids star55 and star66.
        star5 = findViewById(R.id.star55);
        star6 = findViewById(R.id.star66);

        star5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmainversion.this, videostarainversionaf.class));
            }
        });
        star6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(videostarmainversion.this, videostarainversionaf.class));
            }
        });
    }
}
