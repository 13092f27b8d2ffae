/*
 * Factory that builds StringCollectionSerializer instances from three injected javax.inject
 * providers. get delegates to create, which pulls one value from each provider on every call and
 * passes them to newSerializer. Each get therefore builds a new serializer from whatever the
 * providers return at that moment. The static create wraps given providers in a new factory.
 * newSerializer calls the serializer's constructor and can also be used without a factory.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;

public final class UnsupportedTypeSerializer implements Factory {
    private static int index = 0;
    private static int sequence = 1;
    /**
     * Providers are stored, not resolved, so their values are fetched on each create call and not
     * once at construction.
     */
    private final Provider<FeatureSet> featureProvider;
    private final Provider<JsonFactory> factoryProvider;
    private final Provider<JsonHelper> helperProvider;

    @Override
    public Object get() {
        int i = sequence + 15;
        index = i % 128;
        int i1 = i % 2;
        StringCollectionSerializer create = create();
        int i2 = index + 55;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }

    /**
     * Nothing is checked here. A null provider only fails when create calls get on it.
     */
    public UnsupportedTypeSerializer(Provider<FeatureSet> provider, Provider<JsonFactory> provider2, Provider<JsonHelper> provider3) {
        this.featureProvider = provider;
        this.factoryProvider = provider2;
        this.helperProvider = provider3;
    }

    public StringCollectionSerializer create() {
        StringCollectionSerializer newSerializer;
        int i = index + 125;
        sequence = i % 128;
        if (i % 2 == 0) {
            // Values are fetched in the order feature, factory, helper and passed to newSerializer
            // in that same order.
            newSerializer = newSerializer(this.featureProvider.get(), this.factoryProvider.get(), this.helperProvider.get());
            int i2 = 10 / 0;
        } else {
            newSerializer = newSerializer(this.featureProvider.get(), this.factoryProvider.get(), this.helperProvider.get());
        }
        int i3 = index + 37;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return newSerializer;
    }

    /**
     * Static entry that builds a factory from three providers without resolving any of them.
     */
    public static UnsupportedTypeSerializer create(Provider<FeatureSet> provider, Provider<JsonFactory> provider2, Provider<JsonHelper> provider3) {
        UnsupportedTypeSerializer unsupportedTypeSerializer = new UnsupportedTypeSerializer(provider, provider2, provider3);
        int i = sequence + 33;
        index = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return unsupportedTypeSerializer;
    }

    /**
     * Builds a serializer directly from resolved values, with no providers involved. Both create
     * paths go through here.
     */
    public static StringCollectionSerializer newSerializer(FeatureSet featureSet, JsonFactory jsonFactory, JsonHelper jsonHelper) {
        StringCollectionSerializer stringCollectionSerializer = new StringCollectionSerializer(featureSet, jsonFactory, jsonHelper);
        int i = sequence + 69;
        index = i % 128;
        int i1 = i % 2;
        return stringCollectionSerializer;
    }
}
