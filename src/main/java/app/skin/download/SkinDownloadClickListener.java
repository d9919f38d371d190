/*
 * Starts a skin download when tapped. It shows a progress dialog and hands the skin URL, a file
 * name and that dialog to ImageDownloadTask on a new thread.
 */
package app.skin.download;

import android.app.ProgressDialog;
import android.view.View;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

public final class SkinDownloadClickListener implements View.OnClickListener {
   public final DetailSkinActivity activity;

   public SkinDownloadClickListener(DetailSkinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The leading slash is needed because the task appends this directly to downloadDir, so
      // skinName Red gives /Red.png.
      String fileName = "/" + activity.skinName + ".png";
      ProgressDialog dialog = new ProgressDialog(activity);
      dialog.setMessage("Loading...");
      dialog.show();
      new Thread(new ImageDownloadTask(activity, activity.skinUrl, fileName, dialog)).start();
   }
}
