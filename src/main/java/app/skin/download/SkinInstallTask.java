/*
 * Runs off the UI thread because it opens a network connection and writes a file, and it posts
 * every UI step back with runOnUiThread. Success posts an inline Runnable. Any exception, whether
 * from the URL, the connection or the copy, posts DownloadResultHandler with type 2 and no file
 * name. installDir is the static set in DetailSkinActivity.onCreate, so that activity must have
 * been created first.
 */
package app.skin.download;

import android.app.ProgressDialog;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.ads.FacebookAdManager;

/**
 * Runnable for a worker thread. It copies the skin at url to installDir + "/skin.png",
 * then on the UI thread closes the dialog and shows the Audience Network interstitial, which
 * leads to the result screen.
 */
public final class SkinInstallTask implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final ProgressDialog dialog;

    public SkinInstallTask(DetailSkinActivity activity, String url, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            URLConnection connection = new URL(url).openConnection();
            // A read waits at most 15 seconds and a connect at most 30; a timeout throws and takes
            // the failure path.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            try (InputStream input = connection.getInputStream()) {
                // REPLACE_EXISTING lets a second install overwrite the previous skin.png instead
                // of throwing FileAlreadyExistsException.
                Files.copy(input, new File(DetailSkinActivity.installDir + "/skin.png").toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    FacebookAdManager.getInstance().showInterstitial(activity, new InstallResultAdHandler(activity));
                }
            });
        } catch (Exception e) {
            activity.runOnUiThread(new DownloadResultHandler(activity, dialog, null, 2));
        }
    }
}
