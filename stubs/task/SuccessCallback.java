// Stand-in for Play Core's OnSuccessListener: receives a task result.
package task;

public interface SuccessCallback {
    void onSuccess(Object result);
}
