/*
 * Callbacks for a task that either completes with no value or fails, plus a hook that receives the
 * task's DisposableResource.
 */
package o;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(DisposableResource subscription);
}
