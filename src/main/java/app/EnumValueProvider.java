/*
 * Factory that builds an EnumValue from a DeserializerRegistry and a ParameterCount. get() calls
 * create(), which reads one value from each provider per call and passes them to the static
 * createValue(), where the constructor is invoked. of() wraps two providers in a new factory. The
 * static counters are shared by all instances and advance on each call.
 */
package app;

import javax.inject.Provider;

/**
 * Provides instances of {@link EnumValue}
 */
public final class EnumValueProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken on each call.
    private static int tock = 0;
    private static int tick = 1;
    /**
     * Supplies the registry, which is the first constructor argument.
     */
    private final Provider<DeserializerRegistry> hdfProvider;
    private final Provider<ParameterCount> countProvider;

    public EnumValueProvider(Provider<DeserializerRegistry> provider, Provider<ParameterCount> provider2) {
        this.hdfProvider = provider;
        this.countProvider = provider2;
    }

    @Override
    public Object get() {
        try {
            int i = tick + 51;
            tock = i % 128;
            EnumValue create = create();
            if (i % 2 != 0) {
                int i4 = 48 / 0;
            }
            int i3 = tock + 71;
            tick = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return create;
        } catch (ArithmeticException e) {
            throw e;
        }
    }

    public EnumValue create() {
        try {
            int i = tock + 117;
            tick = i % 128;
            // Java evaluates arguments left to right, so the registry provider is queried before
            // the count provider; if it throws, the count is never requested.
            EnumValue createValue = createValue(hdfProvider.get(), this.countProvider.get());
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return createValue;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    public static EnumValueProvider of(Provider<DeserializerRegistry> provider, Provider<ParameterCount> provider2) {
        EnumValueProvider enumValueProvider = new EnumValueProvider(provider, provider2);
        // Equal to tock + 75, e.g. tock 0 gives 75.
        int i = ((tock | 75) << 1) - (tock ^ 75);
        tick = i % 128;
        int i2 = i % 2;
        return enumValueProvider;
    }

    public static EnumValue createValue(DeserializerRegistry registry, ParameterCount count) {
        EnumValue enumValue = new EnumValue(registry, count);
        int i = tick + 19;
        tock = i % 128;
        if (i % 2 == 0) {
            return enumValue;
        }
        int i2 = 36 / 0;
        return enumValue;
    }
}
