/*
 * One object serves three callback interfaces, and its constructor arguments decide which one is
 * meaningful. onAdClosed handles MAX and Audience Network interstitial closes: it either announces
 * a downloaded file and opens the result screen, or opens a skin's detail screen. invoke forwards
 * to a_2.K. Both activity starts go through safeStartActivity.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.applovin.exoplayer2.l.p_2;
import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;
import com.chickyfighterrr.melon.ui.result.ResultActivity;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;

import app.ads.FacebookAdManager;
import app.ads.MaxAdManager;
import model.SkinInfo;

/**
 * type selects the behaviour. The types of target and payload must match it, or the casts throw.
 */
public final class AdClosedScreenStarter implements p_2.a_2, MaxAdManager.MaxAdClosedListener, FacebookAdManager.FacebookAdClosedListener{
    /**
     * 1 selects the download-result branch of onAdClosed; every other value selects the detail
     * branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public AdClosedScreenStarter(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onAdClosed() {
        // With 1, target is a DetailSkinActivity and payload a file name. Any other value needs
        // target to be a SkinActivity and payload a SkinInfo.
        switch (type) {
            case 1:
                DetailSkinActivity detailSkinActivity = (DetailSkinActivity) target;
                String fileName = (String) payload;
                // The media-scanner broadcast asks the system to add the downloaded file to the
                // media store before the result screen opens.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                // No separator is added between downloadDir and the name, so downloadDir must end
                // with one.
                intent.setData(Uri.fromFile(new File(DetailSkinActivity.downloadDir + fileName)));
                detailSkinActivity.sendBroadcast(intent);
                // ResultActivity reads these two extras, so its screen shows the word download and
                // the skin name taken from the activity.
                Intent intent2 = new Intent(detailSkinActivity, ResultActivity.class);
                intent2.putExtra("extra_download_result", "download");
                intent2.putExtra("extra_name_result", detailSkinActivity.skinName);
                safeStartActivity(detailSkinActivity, intent2);
                return;
            default:
                SkinActivity skinActivity = (SkinActivity) target;
                // Set before the detail screen is started.
                skinActivity.adCounter =1;
                SkinInfo skinInfo = (SkinInfo) payload;
                Intent intent3 = new Intent(skinActivity, DetailSkinActivity.class);
                // DetailSkinActivity reads these same two keys in onCreate, so the keys must match
                // there.
                intent3.putExtra("extra_name_skin", skinInfo.name);
                intent3.putExtra("extra_skin_url", skinInfo.url);
                safeStartActivity(skinActivity, intent3);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // invoke ignores type. target must be a b_2.a_2 and payload an Exception.
        a_2.K((b_2.a_2) this.target, (Exception) this.payload, (b_2) obj);
    }

    /**
     * Logs, returns on a null intent, passes the intent to BrandSafetyUtils.detectAdClick, then
     * starts the activity.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written even when intent is null, and detectAdClick sees every intent
        // before it is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);}
}
