package o;

public final class InstanceProvider<T> implements setProvider<T>, dagger.Lazy<T> {
    private static final InstanceProvider<Object> NULL = new InstanceProvider<>(null);
    private final T value;

    public static <T> setProvider<T> of(T t) {
        return new InstanceProvider<>(performItemAction.checkNotNull(t, "instance cannot be null"));
    }

    private InstanceProvider(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
