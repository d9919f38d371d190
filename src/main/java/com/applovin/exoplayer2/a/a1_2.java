package com.applovin.exoplayer2.a;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.l.p_2;
import com.chickyfighterrr.melon.ui.main.MainActivity;

import task.MainExecutors;
import task.MainThreadExecutor;
import task.SuccessCallback;
import task.SuccessListenerEntry;
import task.TaskResult;
import update.UpdateInfo;
import update.UpdateOptions;

/**
 * onSuccess needs d to be a MainActivity, while invoke needs a b_2.a_2. The wrong pairing throws
 * ClassCastException.
 */
public final class a1_2 implements p_2.a_2, SuccessCallback {
    public final int c;
    public final Object d;

    public a1_2(Object o, int i) {
        this.c = i;
        this.d = o;
    }

    @Override
    public final void invoke(Object obj) {
        int i = c;
        Object obj2 = d;
        // 0 selects q; every other value selects c0.
        switch (i) {
            case 0:
                a_2.q((b_2.a_2) obj2, (b_2) obj);
                return;
            default:
                a_2.c0((b_2.a_2) obj2, (b_2) obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity a2 = (MainActivity) this.d;
        UpdateInfo updateInfo = (UpdateInfo) obj;
        String packageName = updateInfo.packageName;
        int i1 = updateInfo.availableVersionCode;
        int i2 = updateInfo.updateAvailability;
        Log.d("appUpdateInfo :", "packageName :" + packageName + ", availableVersionCode :" + i1 + ", updateAvailability :" + i2 + ", installStatus :" + updateInfo.installStatus);
        String str2;
        String str;
        // Availability 2 with a non-null intent starts the flow. Availability 3 calls
        // onUpdateReady, and any other value shows the toast.
        if (i2 == 2 && updateInfo.intentFor(UpdateOptions.defaultOptions()) != null) {
            try {
                a2.updateManager.startUpdateFlow(updateInfo, a2);
                // After the flow starts, update info is requested again, and n0_2 is registered on
                // the main-thread executor to react to its install status.
                TaskResult d2 = a2.updateManager.requestUpdateInfo();
                n0_2 updateManagerCallback2 = new n0_2(a2);
                MainThreadExecutor executor = MainExecutors.MAIN_THREAD;
                SuccessListenerEntry entry = new SuccessListenerEntry(executor, updateManagerCallback2);
                d2.listeners.add(entry);
                d2.flush();
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            str2 = "UpdateAvailable";
            str = "update is there ";
        } else {
            if (i2 == 3) {
                Log.d("Update", "3");
                a2.onUpdateReady();
                // Returns early, so neither the toast nor the closing log runs.
                return;
            }
            Toast.makeText(a2, "No Update Available", Toast.LENGTH_SHORT).show();
            str2 = "NoUpdateAvailable";
            str = "update is not there ";
        }
        Log.d(str2, str);
    }
}
