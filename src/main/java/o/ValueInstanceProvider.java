package o;

import dagger.internal.Factory;

public final class ValueInstanceProvider<T> implements Factory<T>, dagger.Lazy<T> {
    private static final ValueInstanceProvider<Object> NULL = new ValueInstanceProvider<>(null);
    private final T value;

    public static <T> Factory<T> of(T t) {
        return new ValueInstanceProvider<>(dagger.internal.Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    private ValueInstanceProvider(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
