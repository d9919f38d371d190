/*
 * Handler whose single target field plays one of two roles depending on the callback. When a
 * Facebook ad closes, the target must be a DetailSkinActivity: the installed skin.png is sent to
 * the media scanner, then the result screen opens in install mode. When a native ad loads, the
 * target must be a SkinAdapter.AdViewHolder: the ad is inflated and filled into that holder's
 * container. Using the wrong role throws ClassCastException.
 */
package app.skin.download;

import app.ads.AdManager;
import app.ads.FacebookAdManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;
import com.chickyfighterrr.melon.ui.result.ResultActivity;
import com.chickyfighterrr.melon.ui.skin.SkinAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.safedk.android.utils.Logger;

import java.io.File;

import binding.AdContainer;

public final class InstallResultAdHandler implements FacebookAdManager.FacebookAdClosedListener, NativeAd.OnNativeAdLoadedListener {
   public final Object target;

   @Override
   public final void onAdClosed() {
      DetailSkinActivity activity = (DetailSkinActivity) this.target;
      Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
      // The install flow always scans one fixed file name under installDir, unlike the per-skin
      // names in the download flow.
      scanIntent.setData(Uri.fromFile(new File(DetailSkinActivity.installDir + "/skin.png")));
      activity.sendBroadcast(scanIntent);
      Intent resultIntent = new Intent(activity, ResultActivity.class);
      resultIntent.putExtra("extra_download_result", "install");
      resultIntent.putExtra("extra_name_result", activity.skinName);
      safeStartActivity(activity, resultIntent);
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      SkinAdapter.AdViewHolder holder = (SkinAdapter.AdViewHolder) this.target;
      // The ad view is inflated without a parent and is attached to the container further down.
      NativeAdView adView = (NativeAdView) holder.outer.activity.getLayoutInflater().inflate(R.layout.native_admob_list, null);
      AdManager.getInstance().populateNativeAdView(ad, adView);
      AdContainer binding = holder.binding;
      binding.container.setVisibility(View.VISIBLE);

      ViewGroup container = binding.container;
      // Clearing the container first keeps only the newest ad when a recycled holder loads again.
      container.removeAllViews();
      container.addView(adView);
   }

   public InstallResultAdHandler(Object target) {
      this.target = target;
   }

   // Logs the call and skips the launch when the intent is null.
   public static void safeStartActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      context.startActivity(intent);
   }
}
