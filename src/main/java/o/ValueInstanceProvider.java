package o;

public final class ValueInstanceProvider<T> implements setProvider<T>, dagger.Lazy<T> {
    private static final ValueInstanceProvider<Object> NULL = new ValueInstanceProvider<>(null);
    private final T value;

    public static <T> setProvider<T> of(T t) {
        return new ValueInstanceProvider<>(performItemAction.checkNotNull(t, "instance cannot be null"));
    }

    private ValueInstanceProvider(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
