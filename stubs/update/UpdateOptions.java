// Stand-in for Play Core's AppUpdateOptions: default options only.
package update;

public class UpdateOptions {
    public static UpdateOptions defaultOptions() {
        return new UpdateOptions();
    }
}
