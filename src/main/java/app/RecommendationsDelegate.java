/*
 * Dagger factory producing a RecommendationsService from three providers: a context, a JSON source
 * and a JsonHelper. get() calls the instance build(), which fetches one value from each provider
 * and hands them to the static build() that runs the constructor. Two static counters, shared by
 * all instances and kept modulo 128, are advanced on each call. Their parity selects the branch
 * taken.
 */
package app;

import com.calmevan.network.http.serialization.JsonHelper;

public final class RecommendationsDelegate implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int counter;
    private static int toggle = 1;
    /**
     * Stored as providers and queried on every build(), so each call yields a new service.
     */
    private final javax.inject.Provider<RecommendationsContext> contextProvider;
    private final javax.inject.Provider<RecommendationsJson> jsonProvider;
    private final javax.inject.Provider<JsonHelper> objectMapperProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = toggle + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            build();
            throw null;
        }
        return build();
    }

    public RecommendationsDelegate(javax.inject.Provider<RecommendationsContext> provider, javax.inject.Provider<RecommendationsJson> provider2, javax.inject.Provider<JsonHelper> provider3) {
        this.contextProvider = provider;
        this.jsonProvider = provider2;
        this.objectMapperProvider = provider3;
    }

    public RecommendationsService build() {
        int i = 2 % 2;
        int next = counter + 109;
        toggle = next % 128;
        RecommendationsService build;
        if (next % 2 == 0) {
            // Both branches fetch the providers in the same order: context, then JSON, then
            // helper.
            build = build(this.contextProvider.get(), this.jsonProvider.get(), this.objectMapperProvider.get());
            int trap = 29 / 0;
        } else {
            build = build(this.contextProvider.get(), this.jsonProvider.get(), this.objectMapperProvider.get());
        }
        // Counter update after construction; for example, counter 0 gives 55, so toggle becomes
        // 55.
        int after = counter + 55;
        toggle = after % 128;
        int afterParity = after % 2;
        return build;
    }

    /**
     * Static factory that wraps the constructor and advances the counter.
     */
    public static RecommendationsDelegate create(javax.inject.Provider<RecommendationsContext> provider, javax.inject.Provider<RecommendationsJson> provider2, javax.inject.Provider<JsonHelper> provider3) {
        int i = 2 % 2;
        RecommendationsDelegate recommendationsDelegate = new RecommendationsDelegate(provider, provider2, provider3);
        int next = counter + 75;
        toggle = next % 128;
        int parity = next % 2;
        return recommendationsDelegate;
    }

    /**
     * Can be called directly to build a service without going through the providers.
     */
    public static RecommendationsService build(RecommendationsContext context, RecommendationsJson json, JsonHelper jsonHelper) {
        int i = 2 % 2;
        RecommendationsService build = new RecommendationsService(context, json, jsonHelper);
        int next = counter + 69;
        toggle = next % 128;
        if (next % 2 == 0) {
            int trap = 54 / 0;
        }
        return build;
    }
}
