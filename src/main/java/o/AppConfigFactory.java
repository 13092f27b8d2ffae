package o;

import javax.inject.Provider;

/**
 * Builds an AppConfig from the injected ConfigSource provider.
 */
public final class AppConfigFactory implements InstanceFactory {
    // Call counters; certain parities deliberately trigger runtime exceptions
    private static int callCounter = 1;
    private static int sequence;
    private final Provider<ConfigSource> externalProvider;

    @Override // o.InstanceFactory
    public Object get() {
        // Both counters are reduced modulo 128, so they stay within 0..127.
        int i = callCounter + 37;
        sequence = i % 128;
        int i1 = i % 2;
        AppConfig config = build();
        int i2 = callCounter + 67;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return config;
    }

    public AppConfigFactory(Provider<ConfigSource> _externalModelMigrationLogger) {
        this.externalProvider = _externalModelMigrationLogger;
    }

    /**
     * A ConfigSource is fetched from the provider on every call, so each AppConfig gets the
     * provider's current value.
     */
    public AppConfig build() {
        try {
            int i = sequence + 17;
            callCounter = i % 128;
            int i2 = i % 2;
            AppConfig values = newInstance(this.externalProvider.get());
            int i3 = callCounter + 51;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return values;
        } catch (Exception e) {
            throw e;
        }
    }

    public static AppConfigFactory create(Provider<ConfigSource> _externalModelMigrationLogger) {
        AppConfigFactory cache = new AppConfigFactory(_externalModelMigrationLogger);
        int i = sequence + 93;
        callCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 10 / 0;
        }
        return cache;
    }

    /**
     * Use this when a ConfigSource is already at hand and no provider is needed.
     */
    public static AppConfig newInstance(ConfigSource externalModelMigrationLogger) {
        AppConfig config = new AppConfig(externalModelMigrationLogger);
        int i = sequence + 45;
        callCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return config;
    }
}
