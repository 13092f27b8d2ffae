/*
 * Dagger factory that builds a NetworkClient: get calls createLambda, which wraps the OkHttpClient
 * and Context providers with LazyProviders.lazy but resolves the HealthCheck provider at once,
 * then hands all three to newLambda. get and the first step of createLambda write state from seed;
 * newLambda, create and the last step of createLambda write seed from state.
 */
package o;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class NetworkClientFactory implements dagger.internal.Factory {
    // Branch counters, advanced on every call.
    private static int seed = 1;
    private static int state = 0;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    /**
     * The HealthCheck provider; unlike the other two it is queried directly on every createLambda
     * call.
     */
    private final javax.inject.Provider<HealthCheck> onBackCancelled;

    public NetworkClientFactory(javax.inject.Provider<OkHttpClient> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<HealthCheck> provider3) {
        this.okHttpClientProvider = provider;
        this.contextProvider = provider2;
        this.onBackCancelled = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 59;
        state = i2 % 128;
        int i3 = i2 % 2;
        NetworkClient createLambda = createLambda();
        int i4 = seed + 101;
        state = i4 % 128;
        int i5 = i4 % 2;
        return createLambda;
    }

    public NetworkClient createLambda() {
        int i = 2 % 2;
        int i2 = seed + 103;
        state = i2 % 128;
        int i3 = i2 % 2;
        NetworkClient newLambda = newLambda(LazyProviders.lazy(this.okHttpClientProvider), LazyProviders.lazy(this.contextProvider), this.onBackCancelled.get());
        // From seed 1 and state 0, get sets state to 60, createLambda to 104, newLambda sets seed
        // to 69, this step to 3, and get then sets state to 104.
        int i4 = state + 27;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return newLambda;
    }

    public static NetworkClientFactory create(javax.inject.Provider<OkHttpClient> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<HealthCheck> provider3) {
        int i = 2 % 2;
        NetworkClientFactory factory = new NetworkClientFactory(provider, provider2, provider3);
        int i2 = state + 31;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * The two lazy handles and the resolved health check go to the NetworkClient constructor in
     * the order received.
     */
    public static NetworkClient newLambda(dagger.Lazy<OkHttpClient> lazy, dagger.Lazy<Context> lazy2, HealthCheck healthCheck) {
        int i = 2 % 2;
        NetworkClient networkClient = new NetworkClient(lazy, lazy2, healthCheck);
        int i2 = state + 93;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return networkClient;
    }
}
