// Stand-in for Play Core's TaskExecutors (not available from Maven Central): the shared main-thread executor.
package task;

public class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
