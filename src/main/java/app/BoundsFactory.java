/*
 * Builds Bounds objects from ten injected dependencies. get() hands off to createBounds(), which
 * takes one value from each Provider field in declaration order and passes them to the static
 * newBounds(), the only place the Bounds constructor is called. create() is the static way to
 * build the factory itself. Every method also rewrites the shared static ints sequence and
 * pending, which feed into no Bounds.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import o.VersionInfo;
import javax.inject.Provider;

public final class BoundsFactory
        implements
            InstanceFactory {
    /**
     * All ten providers are set only in the constructor, and each is called once per
     * createBounds() call, so a Provider that returns new instances gives each Bounds its own
     * dependencies.
     */
    private final Provider<StateStore> stateProvider;

    private final Provider<IdSource> idProvider;

    private final Provider<VersionInfo> versionProvider;

    private final Provider<ItemComparator> comparatorProvider;

    private final Provider<MoreFragmentDelegateExternalSyntheticLambda5> lambdaProvider;

    private final Provider<OrderHelper> beforeProvider;

    private final Provider<ComposeModalsFragment> fragmentProvider;

    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    private final Provider<AbstractMap> mapProvider;

    private final Provider<ServiceListener> listenerProvider;

    /**
     * Each write sets one counter to the other (or to itself) plus a constant, modulo 128. All
     * operands are non-negative, so after the first write both stay in 0..127; for example, with
     * sequence still 1, get() sets pending to (1 + 29) % 128 = 30.
     */
    private static int sequence = 1;

    private static int pending;

    public BoundsFactory(Provider<StateStore> provider,
            Provider<IdSource> provider2,
            Provider<VersionInfo> provider3,
            Provider<ItemComparator> provider4,
            Provider<MoreFragmentDelegateExternalSyntheticLambda5> provider5,
            Provider<OrderHelper> provider6,
            Provider<ComposeModalsFragment> provider7,
            Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8,
            Provider<AbstractMap> provider9, Provider<ServiceListener> provider10) {
        stateProvider = provider;
        idProvider = provider2;
        versionProvider = provider3;
        comparatorProvider = provider4;
        lambdaProvider = provider5;
        beforeProvider = provider6;
        fragmentProvider = provider7;
        cardProvider = provider8;
        mapProvider = provider9;
        listenerProvider = provider10;
    }

    /**
     * Meets the InstanceFactory contract by returning a fresh Bounds from createBounds(), typed
     * here only as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 29;
        pending = i2 % 128;
        int i3 = i2 % 2;
        Bounds bounds = createBounds();
        int i4 = sequence + 39;
        pending = i4 % 128;
        int i5 = i4 % 2;
        return bounds;
    }

    public Bounds createBounds() {
        int i = 2 % 2;
        int i2 = sequence + 99;
        pending = i2 % 128;
        int i3 = i2 % 2;
        // The get() calls run in this argument order, so providers with side effects run from
        // stateProvider first to listenerProvider last.
        Bounds space = newBounds(stateProvider.get(), idProvider.get(), versionProvider.get(),
                comparatorProvider.get(), lambdaProvider.get(), beforeProvider.get(),
                fragmentProvider.get(), cardProvider.get(), mapProvider.get(), listenerProvider.get());
        int i5 = pending + 67;
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return space;
    }

    /**
     * Only stores the providers, and no provider is called until get() or createBounds() runs.
     */
    public static BoundsFactory create(Provider<StateStore> provider,
            Provider<IdSource> provider2,
            Provider<VersionInfo> provider3,
            Provider<ItemComparator> provider4,
            Provider<MoreFragmentDelegateExternalSyntheticLambda5> provider5,
            Provider<OrderHelper> provider6, Provider<ComposeModalsFragment> provider7,
            Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8,
            Provider<AbstractMap> provider9, Provider<ServiceListener> provider10) {
        int i = 2 % 2;
        BoundsFactory factory = new BoundsFactory(provider, provider2, provider3, provider4, provider5,
                provider6, provider7, provider8, provider9, provider10);
        int i2 = pending + 1;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Can be used without a factory when the dependencies are already at hand; the arguments go to
     * the Bounds constructor unchanged and in the same order.
     */
    public static Bounds newBounds(StateStore stateStore, IdSource idSource,
            VersionInfo versionInfo,
            ItemComparator itemComparator,
            MoreFragmentDelegateExternalSyntheticLambda5 moreFragmentDelegateExternalSyntheticLambda5,
            OrderHelper orderHelper, ComposeModalsFragment composeModalsFragment,
            ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
            AbstractMap abstractMap, ServiceListener serviceListener) {
        int i = 2 % 2;
        Bounds bounds = new Bounds(stateStore, idSource, versionInfo,
                itemComparator, moreFragmentDelegateExternalSyntheticLambda5, orderHelper,
                composeModalsFragment, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
                abstractMap, serviceListener);
        int i2 = sequence + 67;
        pending = i2 % 128;
        int i3 = i2 % 2;
        return bounds;
    }
}
