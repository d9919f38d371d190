/*
 * Creates the download and install folders, reads the skin's name and address from the starting
 * intent, and wires the three buttons to listeners that receive this activity. The folder paths
 * are static, so the download and install code and AdClosedScreenStarter read whatever the most
 * recent onCreate set. The screen also loads a MAX medium native ad and a MAX banner, and gives
 * the banner's listener both the shimmer and the banner container.
 */
package com.chickyfighterrr.melon.ui.detail;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.chickyfighterrr.melon.R;

import java.io.File;

import app.ads.MaxAdManager;
import app.ads.MaxBannerAdListener;
import app.skin.download.BackButtonListener;
import app.skin.download.SkinDownloadClickListener;
import app.skin.download.SkinLoadClickListener;
import config.AdUnitIds;

/**
 * One skin: download it into the download folder, install it as skin.png, or go back.
 */
public class DetailSkinActivity extends AppCompatActivity {

    /**
     * Folders under the app's external files dir, without a trailing separator: file names
     * appended to them start with "/".
     */
    public static String downloadDir;
    public static String installDir;

    /**
     * Null when the intent lacks the extra; AdClosedScreenStarter reads skinName for the result
     * screen.
     */
    public String skinName;
    public String skinUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        downloadDir = folder("Download");
        installDir = folder("Install");
        skinName = getIntent().getStringExtra("extra_name_skin");
        skinUrl = getIntent().getStringExtra("extra_skin_url");
        ((TextView) findViewById(R.id.skin_name)).setText(skinName);
        findViewById(R.id.download_button).setOnClickListener(new SkinDownloadClickListener(this));
        findViewById(R.id.install_button).setOnClickListener(new SkinLoadClickListener(this));
        findViewById(R.id.back_button).setOnClickListener(new BackButtonListener(this));

        MaxAdManager.getInstance().loadMediumNativeAd(this, findViewById(R.id.native_container));
        FrameLayout bannerContainer = findViewById(R.id.banner_container);
        MaxAdView bannerAdView = new MaxAdView(AdUnitIds.maxBannerId, this);
        bannerAdView.setListener(new MaxBannerAdListener(findViewById(R.id.banner_shimmer), bannerContainer));
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Returns the path of the named folder under getExternalFilesDir(null), creating it and any
     * parents; a false result from mkdirs, as when the folder already exists, is ignored. For
     * example, "Install" gives <external files dir>/Install, with no trailing separator.
     */
    public String folder(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getPath();
    }
}
