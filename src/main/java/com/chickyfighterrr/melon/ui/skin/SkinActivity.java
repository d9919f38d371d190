/*
 * Shows a loading dialog and fetches the skin list with a Volley StringRequest; Volley calls
 * either listener on the main thread. SkinListListener parses the answer into skins, the same list
 * the SkinAdapter was given, so appending to it and notifying the adapter updates the rows. The
 * error listener closes the dialog and shows list_error instead. Row taps hand an AdClosedHandler
 * of type 1 to the MAX interstitial. The screen also loads a MAX small native ad and an Audience
 * Network banner.
 */
package com.chickyfighterrr.melon.ui.skin;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.exoplayer2.a.SkinListListener;
import com.chickyfighterrr.melon.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import app.ads.FacebookAdManager;
import app.ads.FacebookBannerAdListener;
import app.ads.MaxAdManager;
import app.skin.download.AdClosedHandler;
import config.AdUnitIds;
import model.SkinInfo;

/**
 * List of the skins on the server. A tap shows the MAX interstitial, then the skin's screen.
 */
public class SkinActivity extends AppCompatActivity {

    /**
     * Address of the skin list. It defaults to the skins server stand-in on this machine.
     */
    public static String listUrl = "http://localhost:8080/skins.json";

    /**
     * Shared by reference with adapter and filled by SkinListListener; it starts empty on every
     * onCreate.
     */
    public ArrayList<SkinInfo> skins = new ArrayList<>();
    public SkinAdapter adapter;
    /**
     * Set to 1 by the ad-close starters just before the detail screen opens; nothing here reads
     * it.
     */
    public int adCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        adapter = new SkinAdapter(this, skins);
        ListView listView = findViewById(R.id.skin_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SkinInfo skin = adapter.getItem(position);
                // Ad rows have no skin.
                if (skin != null) {
                    MaxAdManager.getInstance().showInterstitial(SkinActivity.this, new AdClosedHandler(SkinActivity.this, skin, 1));
                }
            }
        });

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        // listUrl is read when the request is built, so a new value applies only to activities
        // created afterwards. Each onCreate makes a new request queue.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, listUrl, new SkinListListener(this, dialog),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        Toast.makeText(SkinActivity.this, R.string.list_error, Toast.LENGTH_LONG).show();
                    }
                }));

        MaxAdManager.getInstance().loadSmallNativeAd(this, findViewById(R.id.native_container));
        FacebookAdManager manager = FacebookAdManager.getInstance();
        // The banner view is stored on the shared FacebookAdManager, so each new SkinActivity
        // replaces the one kept there.
        manager.bannerAdView = new AdView(this, AdUnitIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        FacebookBannerAdListener bannerListener = new FacebookBannerAdListener(manager,
                (FrameLayout) findViewById(R.id.banner_container), findViewById(R.id.banner_shimmer));
        manager.bannerAdView.loadAd(manager.bannerAdView.buildLoadAdConfig().withAdListener(bannerListener).build());
    }
}
