/*
 * Builds a ProvidedValue from a ProvidedValueSource supplied by a javax.inject Provider. get calls
 * createValue, which resolves the provider once per call and hands the source to provideValue.
 * provideValue wraps that source in a new ProvidedValue. create builds a factory around a given
 * provider without resolving it.
 */
package o;

public final class SourceProvidedValueFactory implements InstanceFactory {
    private final javax.inject.Provider<ProvidedValueSource> factory;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 71;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        ProvidedValue value = createValue();
        int i4 = counter + 107;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    private static int lastCounter = 0;
    private static int counter = 1;

    public SourceProvidedValueFactory(javax.inject.Provider<ProvidedValueSource> provider) {
        this.factory = provider;
    }

    public final ProvidedValue createValue() {
        int i = 2 % 2;
        int i2 = lastCounter + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // A source is requested from the provider on each call, so each ProvidedValue wraps
        // whatever the provider returns at that moment.
        ProvidedValue value = provideValue(this.factory.get());
        int i4 = lastCounter + 99;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 5 / 0;
        }
        return value;
    }

    public static SourceProvidedValueFactory create(javax.inject.Provider<ProvidedValueSource> provider) {
        int i = 2 % 2;
        SourceProvidedValueFactory providedValueFactory = new SourceProvidedValueFactory(provider);
        int i2 = counter + 95;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return providedValueFactory;
    }

    /**
     * Static, so a ProvidedValue can be built from a ready source without a factory.
     */
    public static ProvidedValue provideValue(ProvidedValueSource source) {
        int i = 2 % 2;
        ProvidedValue value = new ProvidedValue(source);
        int i2 = counter + 61;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }
}
