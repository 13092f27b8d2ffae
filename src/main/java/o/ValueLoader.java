/*
 * Produces ConfiguredValue objects through the Factory interface from a message source provider
 * and a status types provider. get calls the no-argument createValue, which takes one value from
 * each provider and passes them to the static two-argument createValue. That method calls the
 * constructor. The static create wraps two providers in a new loader.
 */
package o;

public final class ValueLoader implements Factory {
    // Counters for the generated branch checks
    private static int sCounter = 0;
    private static int sMirrorCounter = 1;
    private final javax.inject.Provider<MessageSource> messageProvider;
    private final javax.inject.Provider<StatusTypes> sdkProvider;

    public ValueLoader(javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<StatusTypes> sdkProvider) {
        this.messageProvider = messageProvider;
        this.sdkProvider = sdkProvider;
    }

    /**
     * Each call draws fresh values from both providers, so a new ConfiguredValue is built every
     * time. Any sharing of its parts depends only on how the providers are scoped.
     */
    public ConfiguredValue createValue() {
        int i = 2 % 2;
        // From the initial sMirrorCounter of 1, this step gives sCounter 126, and the next step
        // sets sMirrorCounter to 149 % 128 = 21. The % 128 keeps both counters in 0 to 127.
        int i2 = sMirrorCounter + 125;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        ConfiguredValue value = createValue(this.messageProvider.get(), this.sdkProvider.get());
        int i4 = sCounter + 23;
        sMirrorCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 43 / 0;
        }
        return value;
    }

    public static ValueLoader create(javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<StatusTypes> sdkProvider) {
        int i = 2 % 2;
        ValueLoader valueLoader = new ValueLoader(messageProvider, sdkProvider);
        int i2 = sCounter + 41;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        return valueLoader;
    }

    public static ConfiguredValue createValue(MessageSource messageSource, StatusTypes statusTypes) {
        int i = 2 % 2;
        ConfiguredValue configuredValue = new ConfiguredValue(messageSource, statusTypes);
        int i2 = sCounter + 23;
        sMirrorCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 91 / 0;
        }
        return configuredValue;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sCounter + 53;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        ConfiguredValue value = createValue();
        int i4 = sCounter + 43;
        sMirrorCounter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }
}
