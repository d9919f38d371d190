package com.applovin.exoplayer2.m;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

import app.ads.MaxAdManager;
import app.skin.download.AdClosedHandler;

/**
 * Runnable for the UI thread. With type 1, c is the DetailSkinActivity, d the progress dialog and
 * e the saved file name: the dialog closes and the MAX interstitial leads to the result screen.
 * With type 2, after a failed download or install, the dialog closes and the failure is shown.
 */
public final class r_2 implements Runnable {
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    public r_2(Object activity, Object dialog, Object fileName, int type) {
        this.c = activity;
        this.d = dialog;
        this.e = fileName;
        this.f = type;
    }

    @Override
    public final void run() {
        switch (this.f) {
            case 1:
                ((ProgressDialog) this.d).dismiss();
                DetailSkinActivity activity = (DetailSkinActivity) this.c;
                MaxAdManager.getInstance().showInterstitial(activity, new AdClosedHandler(activity, this.e, 0));
                return;
            case 2:
                ((ProgressDialog) this.d).dismiss();
                Toast.makeText((DetailSkinActivity) this.c, R.string.download_error, Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
