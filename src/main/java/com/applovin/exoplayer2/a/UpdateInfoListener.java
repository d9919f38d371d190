/*
 * Receives the result of an update-info request on the main thread and acts on its availability.
 * It either starts the update flow and requests the info again with n0_2 listening, or reports a
 * ready update through MainActivity.onUpdateReady, or shows a toast that no update exists.
 * MainActivity creates it with type 0 as the success listener of its first request. invoke, the
 * p_2.a_2 side, uses type to choose a_2.q or a_2.c0.
 */
package com.applovin.exoplayer2.a;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.l.p_2;
import com.chickyfighterrr.melon.ui.main.MainActivity;

import task.MainExecutors;
import task.SuccessCallback;
import task.SuccessListenerEntry;
import task.TaskResult;
import update.UpdateInfo;
import update.UpdateOptions;

/**
 * onSuccess needs target to be a MainActivity, while invoke needs a b_2.a_2. The wrong pairing
 * throws ClassCastException.
 */
public final class UpdateInfoListener implements p_2.a_2, SuccessCallback {
    /**
     * Read only by invoke; onSuccess behaves the same for every type.
     */
    public final int type;
    public final Object target;

    public UpdateInfoListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 selects q; every other value selects c0.
        switch (type) {
            case 0:
                a_2.q((b_2.a_2) target, (b_2) obj);
                return;
            default:
                a_2.c0((b_2.a_2) target, (b_2) obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        UpdateInfo updateInfo = (UpdateInfo) obj;
        int availability = updateInfo.updateAvailability;
        // The four fields are logged for every answer, before any branch runs.
        Log.d("appUpdateInfo :", "packageName :" + updateInfo.packageName + ", availableVersionCode :" + updateInfo.availableVersionCode + ", updateAvailability :" + availability + ", installStatus :" + updateInfo.installStatus);
        String tag;
        String message;
        // Availability 2 with a non-null intent starts the flow. Availability 3 calls
        // onUpdateReady, and any other value shows the toast.
        if (availability == 2 && updateInfo.intentFor(UpdateOptions.defaultOptions()) != null) {
            try {
                activity.updateManager.startUpdateFlow(updateInfo, activity);
                // After the flow starts, update info is requested again, and n0_2 is registered on
                // the main-thread executor to react to its install status.
                TaskResult task = activity.updateManager.requestUpdateInfo();
                // The listener is added before flush, the same order MainActivity uses for its
                // first request.
                task.listeners.add(new SuccessListenerEntry(MainExecutors.MAIN_THREAD, new n0_2(activity)));
                task.flush();
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            tag = "UpdateAvailable";
            message = "update is there ";
        } else {
            if (availability == 3) {
                Log.d("Update", "3");
                activity.onUpdateReady();
                // Returns early, so neither the toast nor the closing log runs.
                return;
            }
            // Any availability other than 2 or 3 lands here, and so does 2 when intentFor returns
            // null.
            Toast.makeText(activity, "No Update Available", Toast.LENGTH_SHORT).show();
            tag = "NoUpdateAvailable";
            message = "update is not there ";
        }
        Log.d(tag, message);
    }
}
