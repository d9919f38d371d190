// Stand-in for Play Core's Task: an already-complete result that notifies listeners on flush.
package task;

import java.util.ArrayList;
import java.util.List;

public class TaskResult {
    public final List<SuccessListenerEntry> listeners = new ArrayList<>();
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }

    /**
     * Listeners run here only, not on adding as in Task.
     */
    public void flush() {
        for (final SuccessListenerEntry entry : listeners) {
            entry.executor.execute(new Runnable() {
                @Override
                public void run() {
                    entry.callback.onSuccess(result);
                }
            });
        }
        listeners.clear();
    }
}
