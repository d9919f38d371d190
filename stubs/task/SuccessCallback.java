// Stand-in for Play Core's OnSuccessListener (not available from Maven Central): receives a task result.
package task;

public interface SuccessCallback {
    void onSuccess(Object result);
}
