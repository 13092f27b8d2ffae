/*
 * Wraps one fixed value as both a Factory and a Lazy, so every get() returns the same object.
 */
package common;

import dagger.Lazy;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
    /**
     * EMPTY holds null because it is built through the private constructor, which skips the null
     * check in of().
     */
    private static final InstanceFactory<Object> EMPTY = new InstanceFactory<>(null);
    private final T value;

    public static <T> Factory<T> of(T t) {
        return new InstanceFactory<>(Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    private InstanceFactory(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
