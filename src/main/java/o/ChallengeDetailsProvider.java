/*
 * Dagger factory that yields a ChallengeDetailsApi. get() calls createChallenge(), which resolves
 * the rest-service factory and wraps the HTTP client and converter providers as dagger.Lazy before
 * passing all three to provideChallenge. provideChallenge delegates construction to
 * ChallengeDetailsModule and passes the result through Provisions.requireNonNull. Two static int
 * counters are read and rewritten by every method, so all instances share their values.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModule;

public final class ChallengeDetailsProvider implements dagger.internal.Factory {
    // Branch state updated on every call; some parities take the throwing paths.
    private static int flowState = 1;
    /**
     * Like flowState, kept within 0..127 by the modulo in each update.
     */
    private static int flowCounter;
    private final javax.inject.Provider<HttpClientSource> clientProvider;
    private final javax.inject.Provider<ConverterFactorySource> converterFactoryProvider;
    /**
     * Resolved directly on every createChallenge call, while the other two providers are handed
     * over wrapped.
     */
    private final javax.inject.Provider<RestServiceFactory> retrofitProvider;

    public ChallengeDetailsProvider(javax.inject.Provider<RestServiceFactory> provider, javax.inject.Provider<HttpClientSource> provider2, javax.inject.Provider<ConverterFactorySource> provider3) {
        this.retrofitProvider = provider;
        this.clientProvider = provider2;
        this.converterFactoryProvider = provider3;
    }

    @Override
    public Object get() {
        int i = flowCounter + 119;
        flowState = i % 128;
        if (i % 2 == 0) {
            createChallenge();
            ((Object) null).hashCode();
            throw null;
        }
        ChallengeDetailsApi challenge = createChallenge();
        int i3 = flowState + 31;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return challenge;
    }

    public ChallengeDetailsApi createChallenge() {
        int i = flowCounter + 51;
        flowState = i % 128;
        if (i % 2 == 0) {
            provideChallenge(this.retrofitProvider.get(), LazyProviders.lazy(this.clientProvider), LazyProviders.lazy(this.converterFactoryProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // Each call resolves retrofitProvider again and builds new wrappers, so this factory keeps
        // no result between calls.
        return provideChallenge(this.retrofitProvider.get(), LazyProviders.lazy(this.clientProvider), LazyProviders.lazy(this.converterFactoryProvider));
    }

    public static ChallengeDetailsProvider create(javax.inject.Provider<RestServiceFactory> provider, javax.inject.Provider<HttpClientSource> provider2, javax.inject.Provider<ConverterFactorySource> provider3) {
        // Builds a new factory on each call; the counter update that follows does not touch the
        // returned instance.
        ChallengeDetailsProvider challengeDetailsProvider = new ChallengeDetailsProvider(provider, provider2, provider3);
        int i = flowCounter + 47;
        flowState = i % 128;
        int i2 = i % 2;
        return challengeDetailsProvider;
    }

    public static ChallengeDetailsApi provideChallenge(RestServiceFactory serviceFactory, dagger.Lazy<HttpClientSource> lazy, dagger.Lazy<ConverterFactorySource> lazy2) {
        int i = flowCounter + 25;
        flowState = i % 128;
        int i2 = i % 2;
        // The three arguments pass unchanged, in the same order, to the module method.
        ChallengeDetailsApi challenge = Provisions.requireNonNull(ChallengeDetailsModule.Companion.provideChallengeDetailsApi(serviceFactory, lazy, lazy2));
        if (i2 == 0) {
            int i3 = 16 / 0;
        }
        return challenge;
    }
}
