/*
 * Posted from a download or install worker through runOnUiThread, because closing the progress
 * dialog and showing a toast or an ad must happen on the UI thread. The type field picks the
 * branch, and fileName matters only for type 1, where it is passed on to AdClosedHandler.
 */
package app.skin.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

import app.ads.MaxAdManager;

/**
 * Runnable for the UI thread. With type 1 the dialog closes and the MAX interstitial leads to the
 * result screen for the saved file. With type 2, after a failed download or install, the dialog
 * closes and the failure is shown.
 */
public final class DownloadResultHandler implements Runnable {
    public final DetailSkinActivity activity;
    public final ProgressDialog dialog;
    public final String fileName;
    /**
     * 1 means success and 2 means failure; any other value makes run do nothing and leaves the
     * dialog open.
     */
    public final int type;

    public DownloadResultHandler(DetailSkinActivity activity, ProgressDialog dialog, String fileName, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.fileName = fileName;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                dialog.dismiss();
                MaxAdManager.getInstance().showInterstitial(activity, new AdClosedHandler(activity, fileName, 0));
                return;
            case 2:
                dialog.dismiss();
                Toast.makeText(activity, R.string.download_error, Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
