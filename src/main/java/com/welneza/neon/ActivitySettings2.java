package com.welneza.neon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.SettingsNavigationListener;

/**
 * The settings hub: favorites, auto change, rate, share, feedback, settings, terms.
 */
public class ActivitySettings2 extends AppCompatActivity {
    // Time of the last handled click, so a quick second tap is ignored.
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings2);
        // A single kind-0 listener serves all seven hub buttons. Only back gets its own listener,
        // with kind 1.
        SettingsNavigationListener listener = new SettingsNavigationListener(this, 0);
        findViewById(R.id.wallpapersBtn).setOnClickListener(listener);
        findViewById(R.id.fabView).setOnClickListener(listener);
        findViewById(R.id.rateBtn).setOnClickListener(listener);
        findViewById(R.id.shareBtn).setOnClickListener(listener);
        findViewById(R.id.infoBtn).setOnClickListener(listener);
        findViewById(R.id.settingsBtn).setOnClickListener(listener);
        findViewById(R.id.imgTerms).setOnClickListener(listener);
        findViewById(R.id.back_button).setOnClickListener(new SettingsNavigationListener(this, 1));
    }
}
