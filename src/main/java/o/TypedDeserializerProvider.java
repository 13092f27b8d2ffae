/*
 * Supplies TypedDeserializer instances from six injected providers: watch message callbacks, a
 * stream read feature, a serializer, a Wear OS device manager, a producer context and an auth sync
 * handler. get calls createTypedDeserializer, which takes one value per provider and passes them,
 * in the same order, to newTypedDeserializer, a static wrapper around the constructor. The static
 * counters stateA and stateB are stepped on every call. stateA stays even and stateB odd, because
 * each step adds an odd number to one and stores the result mod 128 in the other.
 */
package o;

import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler;
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;

import javax.inject.Provider;

public final class TypedDeserializerProvider implements ObjectSupplier {
    // Call counters; their parity selects the branches below.
    private static int stateA;
    private static int stateB = 1;
    /**
     * Each field is assigned once in the constructor and read only in createTypedDeserializer.
     */
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<WearOsDeviceManager> deviceManagerProvider;
    private final Provider<StreamReadFeature> featureProvider;
    private final Provider<WearOsAuthSyncStateHandler> handlerProvider;
    private final Provider<ObjectSerializer> serializerProvider;
    private final Provider<WatchMessageCallbacks> watchCallbacksProvider;

    /**
     * Parameter order differs from the field declarations; create and newTypedDeserializer take
     * the same order, so keep all three in step.
     */
    public TypedDeserializerProvider(Provider<WatchMessageCallbacks> provider, Provider<StreamReadFeature> provider2, Provider<ObjectSerializer> provider3, Provider<WearOsDeviceManager> provider4, Provider<SettableProducerContext> provider5, Provider<WearOsAuthSyncStateHandler> provider6) {
        this.watchCallbacksProvider = provider;
        this.featureProvider = provider2;
        this.serializerProvider = provider3;
        this.deviceManagerProvider = provider4;
        this.contextProvider = provider5;
        this.handlerProvider = provider6;
    }

    public TypedDeserializer createTypedDeserializer() {
        // With stateA at 0 on the first call, i is 31, and stateB becomes 31.
        int i = stateA + 31;
        stateB = i % 128;
        int i2 = i % 2;
        // Every provider's get runs on each creation, so sharing of the six values depends on the
        // providers.
        TypedDeserializer typedDeserializer = newTypedDeserializer(this.watchCallbacksProvider.get(), this.featureProvider.get(), this.serializerProvider.get(), this.deviceManagerProvider.get(), this.contextProvider.get(), this.handlerProvider.get());
        int i3 = stateB + 41;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return typedDeserializer;
    }

    public static TypedDeserializerProvider create(Provider<WatchMessageCallbacks> provider, Provider<StreamReadFeature> provider2, Provider<ObjectSerializer> provider3, Provider<WearOsDeviceManager> provider4, Provider<SettableProducerContext> provider5, Provider<WearOsAuthSyncStateHandler> provider6) {
        TypedDeserializerProvider typedDeserializerProvider = new TypedDeserializerProvider(provider, provider2, provider3, provider4, provider5, provider6);
        int i = stateB + 45;
        stateA = i % 128;
        // stateB is odd, so i is even and the new supplier returns here.
        if (i % 2 == 0) {
            return typedDeserializerProvider;
        }
        Object obj = null;
        obj.hashCode();
        return typedDeserializerProvider;
    }

    public static TypedDeserializer newTypedDeserializer(WatchMessageCallbacks watchMessageCallbacks, StreamReadFeature streamReadFeature, ObjectSerializer objectSerializer, WearOsDeviceManager wearOsDeviceManager, SettableProducerContext settableProducerContext, WearOsAuthSyncStateHandler wearOsAuthSyncStateHandler) {
        TypedDeserializer typedDeserializer = new TypedDeserializer(watchMessageCallbacks, streamReadFeature, objectSerializer, wearOsDeviceManager, settableProducerContext, wearOsAuthSyncStateHandler);
        int i = stateB + 67;
        stateA = i % 128;
        // stateB is odd, so i is even and the constructed deserializer returns here.
        if (!(i % 2 != 0)) {
            return typedDeserializer;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return typedDeserializer;
    }

    @Override
    public Object get() {
        // stateB is odd, so i is even and stateA stays even.
        int i = stateB + 119;
        stateA = i % 128;
        int i2 = i % 2;
        TypedDeserializer typedDeserializer = createTypedDeserializer();
        int i3 = stateA + 73;
        stateB = i3 % 128;
        // stateA is even, so i3 is odd and the first return is taken.
        if (i3 % 2 != 0) {
            return typedDeserializer;
        }
        int i4 = 65 / 0;
        return typedDeserializer;
    }
}
