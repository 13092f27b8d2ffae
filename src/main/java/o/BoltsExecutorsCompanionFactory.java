/*
 * Builds BoltsExecutorsCompanion objects for dagger from nine injected providers. create wraps the
 * providers in a new factory. get returns the result of createCompanion. createCompanion pulls one
 * value from each provider in field order and hands them to the static newBoltsExecutorsCompanion,
 * which calls the nine-argument constructor. The static fields stateOne and stateTwo are shared by
 * every instance and every call, and each method rewrites one of them from the other modulo 128.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public final class BoltsExecutorsCompanionFactory implements dagger.internal.Factory {
    /**
     * Static counter shared by all instances of this class; every write stores a sum modulo 128,
     * so after the first write it stays within 0..127.
     */
    private static int stateOne;
    /**
     * Starts at 1; for example, createCompanion with stateTwo 1 stores (1 + 55) % 128 = 56 into
     * stateOne.
     */
    private static int stateTwo = 1;
    /**
     * Each provider is kept unresolved and queried once per createCompanion call, not when the
     * factory is built.
     */
    private final javax.inject.Provider<clearValuePrefix> prefixProvider;
    private final javax.inject.Provider<createRenderer> rendererProvider;
    private final javax.inject.Provider<LifecycleOwner> headerProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<getUseShortestPath> pathProvider;
    private final javax.inject.Provider<createHeaderWithDefaultMetadataVersion> versionProvider;
    private final javax.inject.Provider<getDependencyList> listProvider;
    private final javax.inject.Provider<ServiceListener> listenerProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateOne + 125;
        stateTwo = i2 % 128;
        if (i2 % 2 == 0) {
            createCompanion();
            ((Object) null).hashCode();
            throw null;
        }
        BoltsExecutorsCompanion createCompanion = createCompanion();
        int i3 = stateTwo + 15;
        stateOne = i3 % 128;
        int i4 = i3 % 2;
        return createCompanion;
    }

    /**
     * Stores the providers without calling them, so creating the factory builds no dependencies;
     * the argument order must match the fields and the companion's constructor.
     */
    public BoltsExecutorsCompanionFactory(javax.inject.Provider<clearValuePrefix> provider, javax.inject.Provider<createRenderer> provider2, javax.inject.Provider<LifecycleOwner> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<getUseShortestPath> provider5, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider6, javax.inject.Provider<getDependencyList> provider7, javax.inject.Provider<ServiceListener> provider8, javax.inject.Provider<getHashtag> provider9) {
        this.prefixProvider = provider;
        this.rendererProvider = provider2;
        this.headerProvider = provider3;
        this.cardchallengesProvider = provider4;
        this.pathProvider = provider5;
        this.versionProvider = provider6;
        this.listProvider = provider7;
        this.listenerProvider = provider8;
        this.hashtagProvider = provider9;
    }

    /**
     * Java evaluates the arguments left to right, so the nine providers are queried in declared
     * order; if a provider throws, the later providers are not called and no companion is built.
     */
    public BoltsExecutorsCompanion createCompanion() {
        int i = 2 % 2;
        int i2 = stateTwo + 55;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        BoltsExecutorsCompanion newBoltsExecutorsCompanion = newBoltsExecutorsCompanion(this.prefixProvider.get(), this.rendererProvider.get(), this.headerProvider.get(), this.cardchallengesProvider.get(), this.pathProvider.get(), this.versionProvider.get(), this.listProvider.get(), this.listenerProvider.get(), this.hashtagProvider.get());
        int i4 = stateOne + 21;
        stateTwo = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 74 / 0;
        }
        return newBoltsExecutorsCompanion;
    }

    /**
     * Static wrapper around the constructor that returns a new factory on each call, then rewrites
     * stateOne from stateTwo plus 3 modulo 128.
     */
    public static BoltsExecutorsCompanionFactory create(javax.inject.Provider<clearValuePrefix> provider, javax.inject.Provider<createRenderer> provider2, javax.inject.Provider<LifecycleOwner> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<getUseShortestPath> provider5, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider6, javax.inject.Provider<getDependencyList> provider7, javax.inject.Provider<ServiceListener> provider8, javax.inject.Provider<getHashtag> provider9) {
        int i = 2 % 2;
        BoltsExecutorsCompanionFactory boltsExecutorsCompanionFactory = new BoltsExecutorsCompanionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i2 = stateTwo + 3;
        stateOne = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 20 / 0;
        }
        return boltsExecutorsCompanionFactory;
    }

    /**
     * Builds a companion directly from values the caller already holds, bypassing the providers;
     * the arguments go to the constructor in the same order with no null checks here.
     */
    public static BoltsExecutorsCompanion newBoltsExecutorsCompanion(clearValuePrefix prefix, createRenderer renderer, LifecycleOwner header, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, getUseShortestPath path, createHeaderWithDefaultMetadataVersion version, getDependencyList list, ServiceListener serviceListener, getHashtag hashtag) {
        int i = 2 % 2;
        BoltsExecutorsCompanion boltsExecutorsCompanion = new BoltsExecutorsCompanion(prefix, renderer, header, cardchallenges, path, version, list, serviceListener, hashtag);
        int i2 = stateOne + 87;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
        return boltsExecutorsCompanion;
    }
}
