/*
 * Callback contract: a Disposable hand-off, completion, and error delivery returning a boolean.
 */
package app;

import io.reactivex.disposables.Disposable;

public interface Observer {
    void onComplete();

    void onSubscribe(Disposable disposable);

    boolean tryOnError(Throwable th);
}
