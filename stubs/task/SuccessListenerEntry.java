// Stand-in for Play Core's registered success listener: an executor and callback pair.
package task;

import java.util.concurrent.Executor;

public class SuccessListenerEntry {
    public final Executor executor;
    public final SuccessCallback callback;

    public SuccessListenerEntry(Executor executor, SuccessCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
