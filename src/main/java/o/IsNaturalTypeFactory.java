/*
 * Builds IsNaturalType objects for dependency injection. get delegates to createInstance, which
 * pulls one value from each of three providers and hands them to newInstance, where the
 * constructor runs. create is the static entry point that wraps the providers in a new factory.
 * Every method steps two shared static counters modulo 128.
 */
package o;

import javax.inject.Provider;

public final class IsNaturalTypeFactory implements dagger.internal.Factory {
    // Rolling counters; their parity decides whether the trailing traps below run.
    private static int primaryCounter = 1;

    private static int secondaryCounter;

    /**
     * Supplied once through the constructor and read on every createInstance call. All three
     * provider fields are final, so a factory stays bound to the same providers for its whole
     * life.
     */
    private final Provider<WindowInsetsCompat$Impl30<InsetsState>> implProvider;

    private final Provider<SettableProducerContext> contextProvider;

    private final Provider<SerializerDependency> serializerProvider;

    @Override 
    public Object get() {
        int i2 = primaryCounter + 37;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        IsNaturalType createInstance = createInstance();
        if (i3 == 0) {
            return createInstance;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return createInstance;
    }

    public IsNaturalTypeFactory(Provider<WindowInsetsCompat$Impl30<InsetsState>> provider, Provider<SettableProducerContext> provider2, Provider<SerializerDependency> provider3) {
        this.implProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    public IsNaturalType createInstance() {
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        // Arguments are evaluated left to right, so the providers are asked in the order impl,
        // context, serializer, each once per call. Whether the values are new or reused depends on
        // each provider.
        IsNaturalType newInstance = newInstance(this.implProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        int i2 = secondaryCounter + 89;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return newInstance;
    }

    /**
     * Only stores the providers; nothing is fetched from them until get or createInstance is
     * called.
     */
    public static IsNaturalTypeFactory create(Provider<WindowInsetsCompat$Impl30<InsetsState>> provider, Provider<SettableProducerContext> provider2, Provider<SerializerDependency> provider3) {
        IsNaturalTypeFactory isNaturalTypeFactory = new IsNaturalTypeFactory(provider, provider2, provider3);
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        return isNaturalTypeFactory;
    }

    public static IsNaturalType newInstance(WindowInsetsCompat$Impl30<InsetsState> windowInsetsCompat$Impl30, SettableProducerContext settableProducerContext, SerializerDependency serializer) {
        IsNaturalType isNaturalType = new IsNaturalType(windowInsetsCompat$Impl30, settableProducerContext, serializer);
        int i = secondaryCounter + 33;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return isNaturalType;
        }
        int i2 = 88 / 0;
        return isNaturalType;
    }
}
