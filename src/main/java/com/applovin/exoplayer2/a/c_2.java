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
 * c selects the behaviour, d is the target and e the payload. Their types must match c, or the
 * casts throw.
 */
public final class c_2 implements p_2.a_2, MaxAdManager.MaxAdClosedListener, FacebookAdManager.FacebookAdClosedListener{
    public final int c;
    public final Object d;
    public final Object e;

    public c_2(int type, Object target, Object payload) {
        this.c = type;
        this.d = target;
        this.e = payload;
    }
    @Override
    public final void onAdClosed() {
        int i = this.c;
        Object obj = this.e;
        Object obj2 = this.d;
        // With 1, d is a DetailSkinActivity and e a file name. Any other value needs d to be a
        // SkinActivity and e a SkinInfo.
        switch (i) {
            case 1:
                DetailSkinActivity detailSkinActivity = (DetailSkinActivity) obj2;
                String str = (String) obj;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                // No separator is added between downloadDir and the name, so downloadDir must end
                // with one.
                intent.setData(Uri.fromFile(new File(DetailSkinActivity.downloadDir + str)));
                detailSkinActivity.sendBroadcast(intent);
                Intent intent2 = new Intent(detailSkinActivity, ResultActivity.class);
                intent2.putExtra("extra_download_result", "download");
                intent2.putExtra("extra_name_result", detailSkinActivity.skinName);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(detailSkinActivity, intent2);
                return;
            default:
                SkinActivity skinActivity = (SkinActivity) obj2;
                // Set before the detail screen is started.
                skinActivity.adCounter =1;
                SkinInfo skinInfo = (SkinInfo) obj;
                Intent intent3 = new Intent(skinActivity, DetailSkinActivity.class);
                intent3.putExtra("extra_name_skin", skinInfo.name);
                intent3.putExtra("extra_skin_url", skinInfo.url);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(skinActivity, intent3);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // invoke ignores c. d must be a b_2.a_2 and e an Exception.
        a_2.K((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
    }

    /**
     * Logs, returns on a null intent, passes the intent to BrandSafetyUtils.detectAdClick, then
     * starts the activity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);}
}
