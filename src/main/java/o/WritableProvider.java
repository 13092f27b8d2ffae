/*
 * Produces a WritableWrapper around a Writable. get calls createWrapper, which fetches a Writable
 * from the injected provider and passes it to the static wrap, which constructs the wrapper. The
 * static create returns a new WritableProvider for a given provider. Each get resolves the
 * provider again, so whether wrappers share one Writable depends on that provider.
 */
package o;

public final class WritableProvider implements ManagedProvider {
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<Writable> writableProvider;

    public WritableProvider(javax.inject.Provider<Writable> provider) {
        this.writableProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 59;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        WritableWrapper wrapper = createWrapper();
        if (i3 == 0) {
            int i4 = 75 / 0;
        }
        return wrapper;
    }

    public WritableWrapper createWrapper() {
        int i = 2 % 2;
        int i2 = counterB + 107;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // A new wrapper is built on every call, even if the provider returns the same Writable.
        WritableWrapper wrap = wrap(this.writableProvider.get());
        int i4 = counterB + 111;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return wrap;
    }

    public static WritableProvider create(javax.inject.Provider<Writable> provider) {
        int i = 2 % 2;
        WritableProvider writableProvider = new WritableProvider(provider);
        int i2 = counterB + 117;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
        return writableProvider;
    }

    /**
     * Usable without a provider instance, for example when a Writable is already at hand.
     */
    public static WritableWrapper wrap(Writable writable) {
        int i = 2 % 2;
        WritableWrapper writableWrapper = new WritableWrapper(writable);
        int i2 = counterA + 77;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return writableWrapper;
    }
}
