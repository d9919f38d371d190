// Stand-in for Play Core's AppUpdateInfo: update fields and an update intent when one is available.
package update;

import android.content.Intent;

public class UpdateInfo {
    public final String packageName;
    public final int availableVersionCode;
    public final int updateAvailability;
    public final int installStatus;

    public UpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /**
     * Ignores options; Play Core picks the intent by the options' update type instead.
     */
    public Intent intentFor(UpdateOptions options) {
        if (updateAvailability == 2) {
            return new Intent("update.action.UPDATE").setPackage(packageName);
        }
        return null;
    }
}
