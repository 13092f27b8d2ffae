/*
 * A ValueSource that keeps a ValuePolicy and uses it when it has to build a fresh value holder;
 * the factory goes to the superclass.
 */
package common;

import kotlin.jvm.functions.Function0;

public final class PolicyValueSource<T> extends ValueSource<T> {
    private final ValuePolicy<T> preparedSession;

    public PolicyValueSource(ValuePolicy<T> preparedSession, Function0<? extends T> factory) {
        super(factory);
        this.preparedSession = preparedSession;
    }

    // Reuses a mutable holder by setting its value, otherwise creates a new holder
    @Override
    public ValueHolder<T> updateHolder(T value, ValueHolder<? extends T> current) {
        ValueHolder<? extends T> holder;
        // Only the new-holder path uses the stored policy. The in-place path returns the caller's
        // own object, so the new value is visible through any other reference to it.
        if (current == null || !(current instanceof MutableValueHolder)) {
            holder = ValueHolders.create(value, this.preparedSession);
        } else {
            ((MutableValueHolder) current).setValue(value);
            holder = current;
        }
        return (ValueHolder<T>) holder;
    }
}
