/*
 * Dagger factory for onSendingRemoteMediaRequest. createRequest() resolves the park and
 * setMessageHeaderText providers but passes the KotshiPolarisTagJsonAdapter provider itself.
 */
package o;

import dagger.internal.Factory;

public final class enableMTMLlambda_1 implements Factory {
    private final javax.inject.Provider<park> parkProvider;
    /**
     * Kept as a provider and handed on unresolved, so this factory never calls its get().
     */
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;

    public enableMTMLlambda_1(javax.inject.Provider<park> provider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider2, javax.inject.Provider<setMessageHeaderText> provider3) {
        this.parkProvider = provider;
        this.tagProvider = provider2;
        this.textProvider = provider3;
    }

    @Override
    public Object get() {
        return createRequest();
    }

    public onSendingRemoteMediaRequest createRequest() {
        // Only the first and third dependencies are fetched per call; the second goes through as a
        // Provider, matching the signature of create().
        return create(this.parkProvider.get(), this.tagProvider, this.textProvider.get());
    }

    public static enableMTMLlambda_1 of(javax.inject.Provider<park> provider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider2, javax.inject.Provider<setMessageHeaderText> provider3) {
        return new enableMTMLlambda_1(provider, provider2, provider3);
    }

    /**
     * Pass-through to the onSendingRemoteMediaRequest constructor, with the provider argument in
     * the middle.
     */
    public static onSendingRemoteMediaRequest create(park park, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider, setMessageHeaderText setmessageheadertext) {
        return new onSendingRemoteMediaRequest(park, provider, setmessageheadertext);
    }
}
