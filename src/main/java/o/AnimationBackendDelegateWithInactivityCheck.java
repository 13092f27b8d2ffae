/*
 * Assembles BackendProperties from four injected dependencies: a MergeInfo,
 * PropertyNamingStrategies, SettableProducerContext and ArraySerializer. get() calls the instance
 * createProperties(), which reads each provider once and passes the four values to the static
 * createProperties, where the constructor is called. The static create builds a supplier around
 * four providers. The counters are shared by all instances and advanced on every call, but every
 * path returns the built object unchanged, and each catch block rethrows what it caught so
 * failures reach the caller as they are.
 */
package o;

import javax.inject.Provider;

public final class AnimationBackendDelegateWithInactivityCheck implements ObjectSupplier {
    // Counters stepped on every call; no result depends on them.
    private static int stateCounter = 1;
    private static int stepCounter = 0;
    /**
     * Each provider field is read only inside createProperties(), with one get() per call, so a
     * new value may be supplied on each request.
     */
    private final Provider<MergeInfo> infoProvider;
    private final Provider<PropertyNamingStrategies> strategiesProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ArraySerializer> serializerProvider;

    @Override
    public Object get() {
        try {
            int i = stepCounter + 23;
            stateCounter = i % 128;
            int i1 = i % 2;
            BackendProperties properties = createProperties();
            int i2 = stateCounter + 99;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
            return properties;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public AnimationBackendDelegateWithInactivityCheck(Provider<MergeInfo> provider, Provider<PropertyNamingStrategies> provider2, Provider<SettableProducerContext> provider3, Provider<ArraySerializer> provider4) {
        this.infoProvider = provider;
        this.strategiesProvider = provider2;
        this.contextProvider = provider3;
        this.serializerProvider = provider4;
    }

    /**
     * Both branches on z return the same object, so the parity only affects the counters; for
     * example, stateCounter 1 gives i = 14, stepCounter 14 and z true.
     */
    public BackendProperties createProperties() {
        try {
            int i = stateCounter + 13;
            stepCounter = i % 128;
            boolean z = i % 2 == 0;
            // Arguments are evaluated left to right, so the providers are called in the order
            // info, strategies, context, serializer; if one throws, the later ones are not called
            // and the exception passes through both catch blocks unchanged.
            BackendProperties createProperties = createProperties(this.infoProvider.get(), this.strategiesProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
            try {
                int i2 = stepCounter + 107;
                stateCounter = i2 % 128;
                if (z) {
                    return createProperties;
                }
                return createProperties;
            } catch (Exception exception) {
                throw exception;
            }
        } catch (Exception exception2) {
            throw exception2;
        }
    }

    /**
     * Static factory matching the constructor that only adds a counter step; for example,
     * stateCounter 1 gives stepCounter 100.
     */
    public static AnimationBackendDelegateWithInactivityCheck create(Provider<MergeInfo> provider, Provider<PropertyNamingStrategies> provider2, Provider<SettableProducerContext> provider3, Provider<ArraySerializer> provider4) {
        AnimationBackendDelegateWithInactivityCheck animationBackendDelegateWithInactivityCheck = new AnimationBackendDelegateWithInactivityCheck(provider, provider2, provider3, provider4);
        int i = stateCounter + 99;
        stepCounter = i % 128;
        int i1 = i % 2;
        return animationBackendDelegateWithInactivityCheck;
    }

    /**
     * Builds the object before touching the counters, so every call yields a fresh
     * BackendProperties with no caching.
     */
    public static BackendProperties createProperties(MergeInfo mergeInfo, PropertyNamingStrategies propertyStrategies, SettableProducerContext producerContext, ArraySerializer arraySerializer) {
        BackendProperties backendProperties = new BackendProperties(mergeInfo, propertyStrategies, producerContext, arraySerializer);
        try {
            int i = stateCounter;
            int i2 = i + 11;
            try {
                stepCounter = i2 % 128;
                int i3 = i2 % 2;
                return backendProperties;
            } catch (Exception exception) {
                throw exception;
            }
        } catch (Exception exception2) {
            throw exception2;
        }
    }
}
