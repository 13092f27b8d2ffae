/*
 * Passes a Single's success or error straight to a downstream observer, and stores the upstream
 * Disposable in a reference shared with the code that built it.
 */
package common;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver<T> implements SingleObserver<T> {
    final SingleObserver<? super T> downstream;
    final AtomicReference<Disposable> upstream;

    @Override
    public void onSubscribe(Disposable d) {
        // replace swaps in d without disposing any earlier value, so disposal stays with the owner
        // of the shared reference.
        DisposableHelper.replace(this.upstream, d);
    }

    @Override
    public void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    public ForwardingObserver(final AtomicReference<Disposable> upstream, final SingleObserver<? super T> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }
}
