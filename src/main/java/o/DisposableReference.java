/*
 * Holds one Disposable in an atomic reference while being a Disposable itself, so an owner can
 * swap the held resource and dispose or query it through one object; every operation goes through
 * DisposableHelper, and isDisposed judges the currently held value rather than any flag of its
 * own.
 */
package o;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    public DisposableReference() {
    }

    public DisposableReference(Disposable initialValue) {
        lazySet(initialValue);
    }

    public boolean replace(Disposable value) {
        return DisposableHelper.replace(this, value);
    }

    public boolean update(Disposable value) {
        return DisposableHelper.set(this, value);
    }


    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }


    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
