/*
 * Fills the close callback of AdManager.AdCloseListener by opening DetailSkinActivity for one
 * skin, and also serves as a p_2.a_2 whose invoke forwards to a_2.x. The two methods read the same
 * target and payload fields as different types, so each instance is usable for only one of them.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.l.p_2;
import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;
import model.SkinInfo;

/**
 * invoke reads target as a b_2.a_2 and payload as an Exception. onAdClosed reads them as a
 * SkinActivity and a SkinInfo.
 */
public final class DetailScreenStarter implements p_2.a_2,AdManager.AdCloseListener {
    public final Object target;
    public final Object payload;

    public DetailScreenStarter(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override // p_2.a_2
    public final void invoke(Object obj) {
        a_2.x((b_2.a_2) target, (Exception) payload, (b_2) obj);
    }

    /**
     * Performs the same steps as the default branch of AdClosedScreenStarter.onAdClosed.
     */
    @Override
    public final void onAdClosed() {
        SkinActivity skinActivity = (SkinActivity) this.target;
        SkinInfo skinInfo = (SkinInfo) this.payload;
        // Set before DetailSkinActivity is started.
        skinActivity.adCounter =1;
        // The extras use the keys that DetailSkinActivity.onCreate reads: the name becomes the
        // screen's title, and the url is kept there as skinUrl.
        Intent intent = new Intent(skinActivity, DetailSkinActivity.class);
        intent.putExtra("extra_name_skin", skinInfo.name);
        intent.putExtra("extra_skin_url", skinInfo.url);
        safeStartActivity(skinActivity, intent);
    }

    /**
     * Logs, returns on a null intent, passes the intent to BrandSafetyUtils.detectAdClick, then
     * starts the activity.
     */
    public static void safeStartActivity(Context context, Intent intent) {Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");if (intent == null) return;BrandSafetyUtils.detectAdClick(intent, "com.applovin");context.startActivity(intent);}
}
