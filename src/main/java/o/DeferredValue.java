/*
 * Binds values to a ScopedLocal created from a factory, producing BoundValue objects that differ
 * only in the boolean flag passed.
 */
package o;

import kotlin.jvm.functions.Function0;

public abstract class DeferredValue<T> extends ScopedLocal<T> {
    public final BoundValue<T> withValue(final T value) {
        return new BoundValue<>((ScopedLocal) this, value, true);
    }
    
    public final BoundValue<T> withoutValue(final T value) {
        return new BoundValue<>((ScopedLocal) this, value, false);
    }
    
    public DeferredValue(final Function0<? extends T> factory) {
        // The second superclass argument is always null here, so only the factory is supplied.
        super(factory, null);
    }
}
