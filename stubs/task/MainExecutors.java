// Stand-in for Play Core's TaskExecutors: the shared main-thread executor.
package task;

public class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
