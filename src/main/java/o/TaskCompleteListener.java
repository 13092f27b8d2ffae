/*
 * Callback interface that receives a PendingTask, typed by its result, once it completes.
 */
package o;

public interface TaskCompleteListener<TResult> {
    void onComplete(PendingTask<TResult> task);
}
