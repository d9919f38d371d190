// Stand-in for Play Core's main-thread executor: posts commands on the main looper.
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    @Override
    public void execute(final Runnable command) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                command.run();
            }
        });
    }
}
