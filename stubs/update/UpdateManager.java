// Stand-in for Play Core's AppUpdateManager: reports no update unless a test sets one.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import task.TaskResult;

public class UpdateManager {
    private final String packageName;
    private int availableVersionCode = 0;
    private int updateAvailability = 1;
    private int installStatus = 0;

    public UpdateManager(Context context) {
        this.packageName = context.getPackageName();
    }

    // Only a test calls this.
    public void setAvailableUpdate(int availableVersionCode, int updateAvailability) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
    }

    public TaskResult requestUpdateInfo() {
        return new TaskResult(new UpdateInfo(packageName, availableVersionCode, updateAvailability, installStatus));
    }

    /**
     * Shows no update screen; it only changes the stored status fields and returns true.
     */
    public boolean startUpdateFlow(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        installStatus = 11;
        updateAvailability = 3;
        return true;
    }
}
