/*
 * Supplies a MembershipErrorFragment.Factory to Dagger. create stores a provider of
 * TypedProvider<MembershipErrorModel>, and get hands off to provide. provide pulls a fresh typed
 * provider and passes it to the static provideFactory, which asks
 * MembershipOnboardingFragmentModule's companion to build the factory. Each of these methods also
 * updates the two shared static counters.
 */
package o;

import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

public final class MembershipErrorFactoryProvider implements dagger.internal.Factory {
    // Counters that drive opaque branch checks.
    private static int lastCounter;
    private static int counter = 1;
    /**
     * Nothing is cached here, so each provide call asks this provider for a new TypedProvider.
     */
    private final javax.inject.Provider<TypedProvider<MembershipErrorModel>> provider;

    public static MembershipErrorFragment.Factory provideFactory(TypedProvider<MembershipErrorModel> typedProvider) {
        int i = 2 % 2;
        int i1 = lastCounter + 79;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The module's companion method builds the factory, and ProvisionChecks.checkProvided
        // wraps its result before it is returned.
        MembershipErrorFragment.Factory factory = ProvisionChecks.checkProvided(MembershipOnboardingFragmentModule.Companion.provideMembershipErrorFactory(typedProvider));
        if (i2 == 0) {
            throw null;
        }
        return factory;
    }

    public MembershipErrorFactoryProvider(javax.inject.Provider<TypedProvider<MembershipErrorModel>> provider) {
        this.provider = provider;
    }

    public MembershipErrorFragment.Factory provide() {
        int i = 2 % 2;
        int i1 = counter + 11;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provideFactory(this.provider.get());
            throw null;
        }
        // This is the normal path. The typed provider is fetched at call time, not when the
        // factory is constructed.
        MembershipErrorFragment.Factory factory = provideFactory(this.provider.get());
        int i2 = lastCounter + 105;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * This is the static entry point in place of the constructor. It only stores the provider, so
     * nothing is resolved until get or provide is called.
     */
    public static MembershipErrorFactoryProvider create(javax.inject.Provider<TypedProvider<MembershipErrorModel>> provider) {
        int i = 2 % 2;
        MembershipErrorFactoryProvider membershipErrorFactoryProvider = new MembershipErrorFactoryProvider(provider);
        int i1 = counter + 81;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 85 / 0;
        }
        return membershipErrorFactoryProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastCounter + 23;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The untyped Factory.get returns the same object that provide builds.
        MembershipErrorFragment.Factory factory = provide();
        if (i2 == 0) {
            int i3 = 93 / 0;
        }
        return factory;
    }
}
