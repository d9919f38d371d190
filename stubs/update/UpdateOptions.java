// Stand-in for Play Core's AppUpdateOptions (not available from Maven Central): default options only.
package update;

public class UpdateOptions {
    public static UpdateOptions defaultOptions() {
        return new UpdateOptions();
    }
}
