/*
 * Runs on a worker thread started by SkinDownloadClickListener. It streams the URL into a file
 * under DetailSkinActivity.downloadDir, using 5120-byte buffers. It always reports back through
 * DownloadResultHandler on the UI thread: code 1 with the file name on success, or code 2 with a
 * null name after any exception.
 */
package app.skin.download;

import android.app.ProgressDialog;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Runnable that copies the bytes at url into a file under the download directory, then posts
 * completion, or the failure, to the UI thread.
 */
public final class ImageDownloadTask implements Runnable {
   public final String url;
   public final String fileName;
   public final ProgressDialog progressDialog;
   public final DetailSkinActivity activity;

   public ImageDownloadTask(DetailSkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
      this.activity = activity;
      this.url = url;
      this.fileName = fileName;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void run() {
      try {
         URLConnection connection = new URL(url).openConnection();
         // The read and connect timeouts are in milliseconds, 15 and 30 seconds, so a stalled
         // server ends in the failure branch.
         connection.setReadTimeout(15000);
         connection.setConnectTimeout(30000);
         BufferedInputStream input = new BufferedInputStream(connection.getInputStream(), 5120);
         // The file name is checked before the output stream is opened, so a name that escapes the
         // directory never creates a file.
         File target = resolveInside(String.valueOf(DetailSkinActivity.downloadDir), fileName);
         FileOutputStream output = new FileOutputStream(target);
         byte[] buffer = new byte[5120];
         while (true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }
            output.write(buffer, 0, read);
         }
         output.flush();
         output.close();
         input.close();
         activity.runOnUiThread(new DownloadResultHandler(activity, progressDialog, fileName, 1));
      } catch (Exception e) {
         activity.runOnUiThread(new DownloadResultHandler(activity, progressDialog, null, 2));
      }
   }

   // Resolves dir + name and requires the result to lie inside dir.
   private static File resolveInside(String dir, String name) throws IOException {
      File target = new File(dir + name);
      // An empty dir is treated as the file system root.
      String basePath = new File(dir.isEmpty() ? File.separator : dir).getCanonicalPath();
      // Without the trailing separator, a base of /data/dl would also accept /data/dlx/... For
      // example, dir /data/dl and name /../x.png resolve to /data/x.png, which fails this check.
      if (!basePath.endsWith(File.separator)) {
         basePath = basePath + File.separator;
      }
      if (!target.getCanonicalPath().startsWith(basePath)) {
         throw new IOException("File name leaves the download directory: " + name);
      }
      return target;
   }
}
