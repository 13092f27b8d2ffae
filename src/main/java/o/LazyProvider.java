/*
 * Wraps a Kotlin Lazy so the supplied function first runs on the first getValue(); its result is
 * reused on later calls.
 */
package o;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyProvider<T> implements ValueHolder<T> {
    private final kotlin.Lazy lazyValue;

    public LazyProvider(Function0<? extends T> function0) {
        this.lazyValue = LazyKt.lazy(function0);
    }

    private final T resolve() {
        return (T) this.lazyValue.getValue();
    }

    @Override
    public T getValue() {
        return resolve();
    }
}
