/*
 * Reads the result word and the skin name from the extras that AdClosedScreenStarter sets, shows
 * them in two text views, and loads an Audience Network native ad into native_container. A missing
 * extra gives null, which leaves its text view empty.
 */
package com.chickyfighterrr.melon.ui.result;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chickyfighterrr.melon.R;

import app.ads.FacebookAdManager;

/**
 * Shows what was done with a skin ("download" or "install") and its name.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ((TextView) findViewById(R.id.result_text)).setText(getIntent().getStringExtra("extra_download_result"));
        ((TextView) findViewById(R.id.result_name)).setText(getIntent().getStringExtra("extra_name_result"));
        FacebookAdManager.getInstance().loadNativeAd(this, findViewById(R.id.native_container));
    }
}
