/*
 * Runs the next navigation step once an ad closes, and serves both ad managers' close callbacks.
 * The int type chooses what happens. Type 0 expects a DetailSkinActivity with a file name: it asks
 * the media scanner to index the downloaded file, then opens the result screen. Any other type
 * expects a SkinActivity with a SkinInfo: it opens the detail screen for that skin. The activity
 * and payload must match the type, or the casts throw.
 */
package app.skin.download;

import app.ads.AdManager;
import app.ads.MaxAdManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;
import com.chickyfighterrr.melon.ui.result.ResultActivity;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;
import com.safedk.android.utils.Logger;

import java.io.File;

import model.SkinInfo;

public final class AdClosedHandler implements AdManager.AdCloseListener, MaxAdManager.MaxAdClosedListener {
   public final int type;
   public final AppCompatActivity activity;
   public final Object payload;

   public AdClosedHandler(AppCompatActivity activity, Object payload, int type) {
      this.type = type;
      this.activity = activity;
      this.payload = payload;
   }

   @Override
   public final void onAdClosed() {
      switch (this.type) {
         case 0: {
            DetailSkinActivity detailActivity = (DetailSkinActivity) this.activity;
            String fileName = (String) this.payload;
            // The file path is downloadDir followed directly by the file name. The name therefore
            // has to carry its own leading separator, as SkinDownloadClickListener builds it.
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scanIntent.setData(Uri.fromFile(new File(DetailSkinActivity.downloadDir + fileName)));
            detailActivity.sendBroadcast(scanIntent);
            Intent resultIntent = new Intent(detailActivity, ResultActivity.class);
            // "download" tells the result screen which flow produced it; InstallResultAdHandler
            // sends "install".
            resultIntent.putExtra("extra_download_result", "download");
            resultIntent.putExtra("extra_name_result", detailActivity.skinName);
            safeStartActivity(detailActivity, resultIntent);
            break;
         }
         default: {
            SkinActivity skinActivity = (SkinActivity) this.activity;
            SkinInfo skin = (SkinInfo) this.payload;
            // Sets the activity's counter back to 1 before leaving for the detail screen.
            skinActivity.adCounter = 1;
            Intent detailIntent = new Intent(skinActivity, DetailSkinActivity.class);
            detailIntent.putExtra("extra_name_skin", skin.name);
            detailIntent.putExtra("extra_skin_url", skin.url);
            safeStartActivity(skinActivity, detailIntent);
            break;
         }
      }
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
