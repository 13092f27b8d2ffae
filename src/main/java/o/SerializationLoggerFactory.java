/*
 * Builds a FailedSerializationLogger for dependency injection: get() defers to the instance
 * createLogger(), which reads a JsonConfig and a ModelRegistry from the two providers and hands
 * them to the static createLogger(). There, KotshiJsonFactoryModule builds the logger and
 * LoggerHelper.create wraps it. Each method also steps two static counters that every instance of
 * the class shares.
 */
package o;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import com.calmevan.network.http.serialization.FailedSerializationLogger;

public final class SerializationLoggerFactory implements dagger.internal.Factory {
    /**
     * flowCounter and flowSeed are each stepped by a fixed amount and reduced modulo 128, so they
     * stay in 0..127; for example flowSeed 100 plus 91 gives 191, which is stored in flowCounter
     * as 63.
     */
    private static int flowCounter = 1;
    private static int flowSeed;
    /**
     * Neither provider is queried at construction; both are read only when the instance
     * createLogger() runs, once per call.
     */
    private final javax.inject.Provider<JsonConfig> configProvider;
    private final javax.inject.Provider<ModelRegistry> registryProvider;

    @Override // o.ValueFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 91;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createLogger();
            ((Object) null).hashCode();
            throw null;
        }
        FailedSerializationLogger createLogger = createLogger();
        int i3 = flowCounter + 119;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createLogger;
    }

    public SerializationLoggerFactory(javax.inject.Provider<JsonConfig> provider, javax.inject.Provider<ModelRegistry> provider2) {
        this.configProvider = provider;
        this.registryProvider = provider2;
    }

    public FailedSerializationLogger createLogger() {
        int i = 2 % 2;
        int i2 = flowSeed + 69;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        FailedSerializationLogger createLogger = createLogger(this.configProvider.get(), this.registryProvider.get());
        int i4 = flowCounter + 39;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return createLogger;
    }

    /**
     * Only wraps the two providers; nothing is read from them until get() or createLogger() is
     * called.
     */
    public static SerializationLoggerFactory create(javax.inject.Provider<JsonConfig> provider, javax.inject.Provider<ModelRegistry> provider2) {
        int i = 2 % 2;
        SerializationLoggerFactory factory = new SerializationLoggerFactory(provider, provider2);
        int i2 = flowCounter + 53;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static FailedSerializationLogger createLogger(JsonConfig jsonConfig, ModelRegistry modelRegistry) {
        int i = 2 % 2;
        int i2 = flowSeed + 121;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            FailedSerializationLogger create = LoggerHelper.create(KotshiJsonFactoryModule.Companion.provideFailedSerializationLogger(jsonConfig, modelRegistry));
            throw null;
        }
        FailedSerializationLogger create = LoggerHelper.create(KotshiJsonFactoryModule.Companion.provideFailedSerializationLogger(jsonConfig, modelRegistry));
        int i3 = flowSeed + 103;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }
}
