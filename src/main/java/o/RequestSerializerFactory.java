/*
 * Builds a RequestSerializer from a JsonHelper and a RequestSerializerConfig, as a Dagger Factory.
 * get() calls create(), which takes one value from each provider and passes them to the static
 * createRequestSerializer(), where the serializer is built. The static of() constructs the factory
 * from the two providers, and each method also rewrites the shared static counters.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RequestSerializerFactory implements Factory {
    // Rolling counters that drive the padded control flow.
    private static int turnCount = 1;
    /**
     * Updates always store a sum modulo 128, so from the start values 1 and 0 these counters stay
     * within 0 to 127.
     */
    private static int stepCount;
    private final Provider<JsonHelper> helperProvider;
    /**
     * Holds the provider passed in as configProvider. create() reads it second, after the
     * JsonHelper.
     */
    private final Provider<RequestSerializerConfig> validityProvider;

    @Override public Object get() {
        int i = stepCount + 97;
        turnCount = i % 128;
        int iParity = i % 2;
        RequestSerializer create = create();
        int j = turnCount + 29;
        stepCount = j % 128;
        int jParity = j % 2;
        return create;
    }

    public RequestSerializerFactory(Provider<JsonHelper> helperProvider, Provider<RequestSerializerConfig> configProvider) {
        this.helperProvider = helperProvider;
        this.validityProvider = configProvider;
    }

    /**
     * Both providers are read again and a new RequestSerializer is built on every call, so this
     * factory shares no instance.
     */
    public RequestSerializer create() {
        int i = turnCount + 41;
        stepCount = i % 128;
        int iParity = i % 2;
        RequestSerializer createRequestSerializer = createRequestSerializer(this.helperProvider.get(), this.validityProvider.get());
        int j = turnCount + 35;
        stepCount = j % 128;
        int jParity = j % 2;
        return createRequestSerializer;
    }

    public static RequestSerializerFactory of(Provider<JsonHelper> helperProvider, Provider<RequestSerializerConfig> configProvider) {
        RequestSerializerFactory requestSerializerFactory = new RequestSerializerFactory(helperProvider, configProvider);
        int i = turnCount + 97;
        stepCount = i % 128;
        if (i % 2 == 0) {
            return requestSerializerFactory;
        }
        Object obj = null;
        obj.hashCode();
        return requestSerializerFactory;
    }

    /**
     * The helper comes first and the config second, the same order as the constructor and of().
     */
    public static RequestSerializer createRequestSerializer(JsonHelper jsonHelper, RequestSerializerConfig config) {
        RequestSerializer requestSerializer = new RequestSerializer(jsonHelper, config);
        int i = turnCount + 25;
        stepCount = i % 128;
        int iParity = i % 2;
        return requestSerializer;
    }
}
