/*
 * Creates a UserProfileService from twelve injected dependency providers. get() calls
 * provideService, which resolves each provider once and passes the values to the static
 * newInstance, which calls the UserProfileService constructor. Nothing is cached, so every get()
 * builds a new service and triggers twelve provider lookups. create mirrors the constructor, which
 * only stores the providers, and two static counters shared by all instances are updated along the
 * way.
 */
package shared;

public final class UserProfileServiceFactory implements InjectionFactory {
    /**
     * Static and shared by every instance; each update is reduced modulo 128, so both stay within
     * 0 to 127.
     */
    private static int counter = 1;
    private static int otherCounter;
    private final javax.inject.Provider<CardChallengesDependency> cardChallengesProvider;
    private final javax.inject.Provider<ScheduleDependency> scheduleProvider;
    private final javax.inject.Provider<PrefixDependency> prefixProvider;
    private final javax.inject.Provider<UnselectedTabDependency> unselectedProvider;
    private final javax.inject.Provider<ListenerDependency> listenerProvider;
    /**
     * Holds the ConfigDependency provider under this field name; it is supplied sixth to
     * newInstance.
     */
    private final javax.inject.Provider<ConfigDependency> exceptionProvider;
    private final javax.inject.Provider<MultisetsDependency> multisetsProvider;
    private final javax.inject.Provider<AntimeridianDependency> antimeridianProvider;
    private final javax.inject.Provider<PrefetchingDependency> prefetchingProvider;
    private final javax.inject.Provider<HeartRateDependency> rateProvider;
    private final javax.inject.Provider<AnimationInfoDependency> infoProvider;
    private final javax.inject.Provider<HashtagDependency> hashtagProvider;

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = counter + 45;
        otherCounter = step % 128;
        int parity = step % 2;
        // The service comes fresh from provideService; this method adds no caching of its own.
        UserProfileService service = provideService();
        int nextStep = counter + 49;
        otherCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    /**
     * Only stores the providers; none is called here, so dependency creation, and any failure it
     * raises, happens at the first get().
     */
    public UserProfileServiceFactory(javax.inject.Provider<CardChallengesDependency> provider, javax.inject.Provider<ScheduleDependency> provider2, javax.inject.Provider<PrefixDependency> provider3, javax.inject.Provider<UnselectedTabDependency> provider4, javax.inject.Provider<ListenerDependency> provider5, javax.inject.Provider<ConfigDependency> provider6, javax.inject.Provider<MultisetsDependency> provider7, javax.inject.Provider<AntimeridianDependency> provider8, javax.inject.Provider<PrefetchingDependency> provider9, javax.inject.Provider<HeartRateDependency> provider10, javax.inject.Provider<AnimationInfoDependency> provider11, javax.inject.Provider<HashtagDependency> provider12) {
        this.cardChallengesProvider = provider;
        this.scheduleProvider = provider2;
        this.prefixProvider = provider3;
        this.unselectedProvider = provider4;
        this.listenerProvider = provider5;
        this.exceptionProvider = provider6;
        this.multisetsProvider = provider7;
        this.antimeridianProvider = provider8;
        this.prefetchingProvider = provider9;
        this.rateProvider = provider10;
        this.infoProvider = provider11;
        this.hashtagProvider = provider12;
    }

    public UserProfileService provideService() {
        int seed = 2 % 2;
        int step = counter + 71;
        otherCounter = step % 128;
        int parity = step % 2;
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order from cardChallengesProvider to hashtagProvider, which matters for any provider
        // with side effects. The argument positions must match newInstance's parameter order.
        UserProfileService service = newInstance(this.cardChallengesProvider.get(), this.scheduleProvider.get(), this.prefixProvider.get(), this.unselectedProvider.get(), this.listenerProvider.get(), this.exceptionProvider.get(), this.multisetsProvider.get(), this.antimeridianProvider.get(), this.prefetchingProvider.get(), this.rateProvider.get(), this.infoProvider.get(), this.hashtagProvider.get());
        int nextStep = counter + 83;
        otherCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    /**
     * Static factory equal to the constructor; like it, it stores the providers without resolving
     * any of them.
     */
    public static UserProfileServiceFactory create(javax.inject.Provider<CardChallengesDependency> provider, javax.inject.Provider<ScheduleDependency> provider2, javax.inject.Provider<PrefixDependency> provider3, javax.inject.Provider<UnselectedTabDependency> provider4, javax.inject.Provider<ListenerDependency> provider5, javax.inject.Provider<ConfigDependency> provider6, javax.inject.Provider<MultisetsDependency> provider7, javax.inject.Provider<AntimeridianDependency> provider8, javax.inject.Provider<PrefetchingDependency> provider9, javax.inject.Provider<HeartRateDependency> provider10, javax.inject.Provider<AnimationInfoDependency> provider11, javax.inject.Provider<HashtagDependency> provider12) {
        int seed = 2 % 2;
        UserProfileServiceFactory userProfileServiceFactory = new UserProfileServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int step = otherCounter + 89;
        counter = step % 128;
        int parity = step % 2;
        return userProfileServiceFactory;
    }

    /**
     * Takes already resolved dependencies, so a service can be built without any providers; the
     * parameters go to the UserProfileService constructor in the same order.
     */
    public static UserProfileService newInstance(CardChallengesDependency cardChallenges, ScheduleDependency schedule, PrefixDependency prefix, UnselectedTabDependency unselectedTab, ListenerDependency listener, ConfigDependency config, MultisetsDependency multisets, AntimeridianDependency antimeridian, PrefetchingDependency prefetching, HeartRateDependency heartRate, AnimationInfoDependency animationInfo, HashtagDependency hashtag) {
        int seed = 2 % 2;
        UserProfileService service = new UserProfileService(cardChallenges, schedule, prefix, unselectedTab, listener, config, multisets, antimeridian, prefetching, heartRate, animationInfo, hashtag);
        int step = counter + 57;
        otherCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 45 / 0;
        }
        return service;
    }
}
