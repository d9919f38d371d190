/*
 * Opens the skin list from a button, fills native_container with an Audience Network native
 * banner, and starts the update check in onCreate. The answer reaches UpdateInfoListener on the
 * main-thread executor. That listener reads updateManager from this activity to start the update
 * flow, and calls onUpdateReady when availability is 3.
 */
package com.chickyfighterrr.melon.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.a.UpdateInfoListener;
import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;

import app.ads.FacebookAdManager;
import task.MainExecutors;
import task.SuccessListenerEntry;
import task.TaskResult;
import update.UpdateManager;

/**
 * Main screen: a button to the skin list, a native banner ad, and the in-app update check.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Public because UpdateInfoListener uses it to start the update flow and to ask again; tests
     * also drive it through setAvailableUpdate.
     */
    public UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.skins_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SkinActivity.class));
            }
        });
        FacebookAdManager.getInstance().loadNativeBannerAd(this, findViewById(R.id.native_container));

        // UpdateInfoListener reads the answer on the main thread and starts the update flow or tells the user.
        updateManager = new UpdateManager(this);
        TaskResult updateInfo = updateManager.requestUpdateInfo();
        // Type 0 matters only to invoke; onSuccess acts the same for any type.
        updateInfo.listeners.add(new SuccessListenerEntry(MainExecutors.MAIN_THREAD, new UpdateInfoListener(this, 0)));
        updateInfo.flush();
    }

    /**
     * Tells the user that a downloaded update is ready to install.
     */
    public void onUpdateReady() {
        Toast.makeText(this, R.string.update_ready, Toast.LENGTH_LONG).show();
    }
}
