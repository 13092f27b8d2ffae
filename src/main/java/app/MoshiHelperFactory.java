/*
 * Builds a MoshiHelper from three injected providers: JSON configuration, serializer options and a
 * failed-serialization logger. get() calls createHelper(). That method resolves each provider and
 * passes the results to provideHelper(), which delegates to KotshiJsonFactoryModule. Unlike the
 * holder-based factories, create() makes a new factory on every call. Static counters change on
 * each step and are shared across instances.
 */
package app;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import com.calmevan.network.http.serialization.FailedSerializationLogger;
import com.calmevan.network.http.serialization.JsonConfiguration;
import com.calmevan.network.http.serialization.MoshiHelper;

import javax.inject.Provider;

/**
 * Provides a {@link MoshiHelper} built by {@link KotshiJsonFactoryModule}.
 */
public final class MoshiHelperFactory implements dagger.internal.Factory {
    /**
     * @return the helper built from the injected providers
     */
    public MoshiHelper createHelper() {
        int i2 = counter + 109;
        offset = i2 % 128;
        MoshiHelper provideHelper;
        if (i2 % 2 == 0) {
            // Providers are resolved in the order configuration, serializer options, logger,
            // matching provideHelper's parameter order. Each call builds a new helper from freshly
            // obtained values.
            provideHelper = provideHelper(this.configurationProvider.get(), this.serializerProvider.get(), this.loggerProvider.get());
        } else {
            provideHelper = provideHelper(this.configurationProvider.get(), this.serializerProvider.get(), this.loggerProvider.get());
            int failed = 75 / 0;
        }
        int i3 = counter + 55;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return provideHelper;
    }

    @Override
    public Object get() {
        int i = offset + 103;
        counter = i % 128;
        Object createHelper;
        if (i % 2 == 0) {
            createHelper = createHelper();
            int length = ((Object[]) null).length;
        } else {
            createHelper = createHelper();
        }
        int i2 = offset + 75;
        counter = i2 % 128;
        return createHelper;
    }

    /**
     * Only the providers are stored; nothing is resolved until get() or createHelper() runs.
     */
    public MoshiHelperFactory(Provider<JsonConfiguration> provider, Provider<SerializerOptions> provider2, Provider<FailedSerializationLogger> provider3) {
        this.configurationProvider = provider;
        this.serializerProvider = provider2;
        this.loggerProvider = provider3;
    }

    // Rotating call counters; their parity selects the branches taken.
    private static int counter = 1;
    private static int offset = 0;
    private final Provider<JsonConfiguration> configurationProvider;
    private final Provider<SerializerOptions> serializerProvider;
    private final Provider<FailedSerializationLogger> loggerProvider;

    /**
     * Every call allocates a separate factory bound to the given providers.
     */
    public static MoshiHelperFactory create(Provider<JsonConfiguration> provider, Provider<SerializerOptions> provider2, Provider<FailedSerializationLogger> provider3) {
        MoshiHelperFactory moshiHelperFactory = new MoshiHelperFactory(provider, provider2, provider3);
        int i2 = offset + 23;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int failed = 54 / 0;
        }
        return moshiHelperFactory;
    }

    public static MoshiHelper provideHelper(JsonConfiguration jsonConfiguration, SerializerOptions serializerOptions, FailedSerializationLogger failedSerializationLogger) {
        int i2 = counter + 109;
        offset = i2 % 128;
        // The module builds the helper, and ProvisionChecks.checkProvided is applied to its result
        // before it is returned.
        MoshiHelper helper = KotshiJsonFactoryModule.INSTANCE.provideMoshiHelper(jsonConfiguration, serializerOptions, failedSerializationLogger);
        MoshiHelper moshiHelper = ProvisionChecks.checkProvided(helper);
        int i3 = counter + 41;
        offset = i3 % 128;
        return moshiHelper;
    }
}
