/*
 * Builds a SetterValue around a SetterSource fetched from an injected provider. get delegates to
 * createValue, which asks the provider and wraps the result through the static of. create is a
 * static factory for this class itself. Each method also advances the two static counters by a
 * fixed step modulo 128.
 */
package app;

public final class JsonSetterValueProvider implements ValueFactory {
    // Call counters mixed into the branch checks of every method
    private static int sIndex = 0;
    private static int sOffset = 1;
    private final javax.inject.Provider<SetterSource> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sIndex + 29;
        // From the initial sIndex of 0, the first get sets sOffset to 29 before calling
        // createValue.
        sOffset = i1 % 128;
        int i2 = i1 % 2;
        SetterValue value = createValue();
        int i3 = sOffset + 43;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public JsonSetterValueProvider(javax.inject.Provider<SetterSource> provider) {
        this.provider = provider;
    }

    public SetterValue createValue() {
        int i = 2 % 2;
        int i1 = sOffset + 123;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // The provider is queried on every call rather than once at construction.
        SetterValue value = of(this.provider.get());
        int i3 = sIndex + 61;
        sOffset = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 71 / 0;
        }
        return value;
    }

    public static JsonSetterValueProvider create(javax.inject.Provider<SetterSource> provider) {
        int i = 2 % 2;
        JsonSetterValueProvider valueProvider = new JsonSetterValueProvider(provider);
        int i1 = sIndex + 91;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return valueProvider;
    }

    /**
     * Static, so a value can be built from a source without an instance of this class.
     */
    public static SetterValue of(SetterSource source) {
        int i = 2 % 2;
        SetterValue value = new SetterValue(source);
        int i1 = sIndex + 43;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return value;
    }
}
