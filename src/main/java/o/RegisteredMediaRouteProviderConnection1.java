/*
 * Disposable resource held in an AtomicReference: disposing swaps the value for null, and null
 * means disposed.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

abstract class RegisteredMediaRouteProviderConnection1<T> extends AtomicReference<T> implements setAvgLeftPedalSmoothness {
    private static final long serialVersionUID = 6537757548749041217L;

    protected abstract void disposeValue(T t);

    RegisteredMediaRouteProviderConnection1(T t) {
        // The value goes through setTextDirection.BuiltInFictitiousFunctionClassFactory with the
        // message "value is null" before it is stored.
        super(setTextDirection.BuiltInFictitiousFunctionClassFactory(t, "value is null"));
    }

    @Override // o.setAvgLeftPedalSmoothness
    public final void dispose() {
        T andSet;
        // getAndSet is atomic, so among concurrent callers only one receives the non-null value,
        // and disposeValue runs for it at most once.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            disposeValue(andSet);
        }
    }

    @Override // o.setAvgLeftPedalSmoothness
    public final boolean isDisposed() {
        return get() == null;
    }
}
