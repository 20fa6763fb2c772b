package com.welneza.neon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.MultiClickListener;

/**
 * About the app and its terms.
 */
public class ActivityAbout extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Kind 0 of MultiClickListener handles the back button here; it gets this activity.
        findViewById(R.id.back_button).setOnClickListener(new MultiClickListener(0, this));
    }
}
