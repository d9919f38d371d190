/*
 * Click listener that routes a view tap to the detail activity's back handling, so the button
 * behaves like the system back key.
 */
package app.skin.download;

import android.view.View;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

public final class BackButtonListener implements View.OnClickListener {
   public final DetailSkinActivity activity;

   public BackButtonListener(DetailSkinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
