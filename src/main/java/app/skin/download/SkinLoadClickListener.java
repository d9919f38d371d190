/*
 * Starts a skin install when tapped. It shows a progress dialog, then runs SkinInstallTask with
 * the skin URL on a new thread so the network work stays off the UI thread.
 */
package app.skin.download;

import android.app.ProgressDialog;
import android.view.View;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

public final class SkinLoadClickListener implements View.OnClickListener {
   public final DetailSkinActivity activity;

   public SkinLoadClickListener(DetailSkinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ProgressDialog dialog = new ProgressDialog(activity);
      dialog.setMessage("Loading...");
      dialog.show();
      new Thread(new SkinInstallTask(activity, activity.skinUrl, dialog)).start();
   }
}
