/*
 * Supplies UnselectBinding objects for dependency injection from two providers: a
 * TabUnselectListener provider and a
 * ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release provider.
 * get() delegates to createBinding(), which resolves both providers and passes the values to the
 * static newBinding(). Within this class, newBinding() is where the UnselectBinding constructor
 * runs. Each method also rewrites the static round and seed counters modulo 128, and these
 * counters are shared by every instance.
 */
package o;

import javax.inject.Provider;

public final class UnselectBindingFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branch conditions below.
    private static int round;
    private static int seed = 1;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeInjectorProvider;
    private final Provider<TabUnselectListener> unselectListenerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 61;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            createBinding();
            ((Object) null).hashCode();
            throw null;
        }
        UnselectBinding unselectBinding = createBinding();
        int i4 = round + 61;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i3 = 90 / 0;
        }
        return unselectBinding;
    }

    /**
     * The listener provider comes first and the injector-module provider second. newBinding()
     * takes its arguments in that same order.
     */
    public UnselectBindingFactory(Provider<TabUnselectListener> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2) {
        this.unselectListenerProvider = provider;
        this.challengeInjectorProvider = provider2;
    }

    /**
     * Queries both providers on every call, listener first. This class keeps no binding between
     * calls.
     */
    public UnselectBinding createBinding() {
        int i = 2 % 2;
        int i2 = seed + 25;
        round = i2 % 128;
        int i3 = i2 % 2;
        UnselectBinding unselectBinding = newBinding(this.unselectListenerProvider.get(), this.challengeInjectorProvider.get());
        // Only round changes in this method, and both writes derive from the unchanged seed. With
        // seed 1, round becomes 26 and then 4.
        int i4 = seed + 3;
        round = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return unselectBinding;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static UnselectBindingFactory create(Provider<TabUnselectListener> provider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2) {
        int i = 2 % 2;
        UnselectBindingFactory unselectBindingFactory = new UnselectBindingFactory(provider, provider2);
        int i2 = seed + 13;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unselectBindingFactory;
    }

    /**
     * Constructs the binding from values that are already resolved. It sets round to (seed + 13) %
     * 128, for example 14 when seed is 1.
     */
    public static UnselectBinding newBinding(TabUnselectListener tabUnselectListener, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int i = 2 % 2;
        UnselectBinding unselectBinding = new UnselectBinding(tabUnselectListener, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        int i2 = seed + 13;
        round = i2 % 128;
        int i3 = i2 % 2;
        return unselectBinding;
    }
}
