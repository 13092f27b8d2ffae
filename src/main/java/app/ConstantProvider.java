/*
 * Wraps one fixed value and returns that same value from every get call.
 */
package app;

import common.ValueProvider;

public final class ConstantProvider<T> implements ValueProvider<T> {
    private static final ConstantProvider<Object> EMPTY = new ConstantProvider<>(null);
    private final T value;

    public static <T> ValueProvider<T> of(T instance) {
        // of rejects null through Checks.requireNotNull, so only the private EMPTY instance is
        // built around null.
        return new ConstantProvider<>(Checks.requireNotNull(instance, "instance cannot be null"));
    }

    private ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
