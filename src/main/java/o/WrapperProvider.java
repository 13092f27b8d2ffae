/*
 * Dagger factory that wraps a WrapperSource in a Wrapper. get() goes through createWrapper(),
 * which takes a source from the injected provider on each call and hands it to the static
 * wrapperOf(). create() is the static way to build the factory around a provider. The static step
 * and state counters are shared across instances and rewritten on every call.
 */
package o;

public final class WrapperProvider implements dagger.internal.Factory {
    private static int step = 0;
    private static int state = 1;
    /**
     * Asked for a source every time a Wrapper is created.
     */
    private final javax.inject.Provider<WrapperSource> provider;

    public WrapperProvider(javax.inject.Provider<WrapperSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = state + 75;
        step = i % 128;
        int i2 = i % 2;
        Wrapper createWrapper = createWrapper();
        int i3 = step + 89;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createWrapper;
    }

    public Wrapper createWrapper() {
        int i = step + 117;
        state = i % 128;
        Wrapper wrapperOf;
        if (i % 2 == 0) {
            wrapperOf = wrapperOf(this.provider.get());
            int i2 = 10 / 0;
        } else {
            wrapperOf = wrapperOf(this.provider.get());
        }
        int i3 = state + 9;
        step = i3 % 128;
        int i4 = i3 % 2;
        return wrapperOf;
    }

    public static WrapperProvider create(javax.inject.Provider<WrapperSource> provider) {
        WrapperProvider wrapperProvider = new WrapperProvider(provider);
        int i = state + 79;
        step = i % 128;
        int i2 = i % 2;
        return wrapperProvider;
    }

    public static Wrapper wrapperOf(WrapperSource source) {
        // A new Wrapper per call, with the source passed straight to its constructor.
        Wrapper wrapper = new Wrapper(source);
        int i = state + 117;
        step = i % 128;
        int i2 = i % 2;
        return wrapper;
    }
}
