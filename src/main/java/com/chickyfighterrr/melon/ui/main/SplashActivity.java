/*
 * Initialises the MAX and Audience Network managers, then starts MainActivity and finishes itself,
 * so pressing back on the main screen does not return here.
 */
package com.chickyfighterrr.melon.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chickyfighterrr.melon.R;

import app.ads.FacebookAdManager;
import app.ads.MaxAdManager;

/**
 * Launcher screen: starts both ad SDKs, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Both singletons are set up here, before any screen that shows their ads opens.
        MaxAdManager.getInstance().init(this);
        FacebookAdManager.getInstance().init(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
