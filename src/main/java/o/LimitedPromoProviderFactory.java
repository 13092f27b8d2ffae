/*
 * Supplies LimitedPromoSheetFragment.Dependencies on demand. get() calls getDependencies, which
 * takes a view-model factory from the injected provider and passes it to provideDependencies,
 * where the module companion builds the result. Every method also rewrites the two static
 * counters, which all instances share, and taking each value modulo 128 keeps it in 0..127.
 */
package o;

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

public final class LimitedPromoProviderFactory implements ObjectProvider {
    // Rolling counters updated on every call.
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Queried again on every getDependencies call; nothing here caches the factory or the built
     * dependencies.
     */
    private final javax.inject.Provider<ViewModelFactory<LimitedPromoViewModel>> provider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int next = sequence + 107;
        // Example: sequence 1 gives next 108, so lastSequence becomes 108.
        lastSequence = next % 128;
        LimitedPromoSheetFragment.Dependencies dependencies;
        if (next % 2 != 0) {
            dependencies = getDependencies();
            int trap = 87 / 0;
        } else {
            dependencies = getDependencies();
        }
        int after = sequence + 21;
        lastSequence = after % 128;
        int parity = after % 2;
        return dependencies;
    }

    public LimitedPromoProviderFactory(javax.inject.Provider<ViewModelFactory<LimitedPromoViewModel>> provider) {
        this.provider = provider;
    }

    public LimitedPromoSheetFragment.Dependencies getDependencies() {
        int unused = 2 % 2;
        int next = sequence + 83;
        lastSequence = next % 128;
        int parity = next % 2;
        LimitedPromoSheetFragment.Dependencies dependencies = provideDependencies(this.provider.get());
        int after = sequence + 69;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependencies;
    }

    /**
     * Static equivalent of the constructor, taking the same provider.
     */
    public static LimitedPromoProviderFactory create(javax.inject.Provider<ViewModelFactory<LimitedPromoViewModel>> provider) {
        int unused = 2 % 2;
        LimitedPromoProviderFactory limitedPromoProviderFactory = new LimitedPromoProviderFactory(provider);
        int next = sequence + 123;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return limitedPromoProviderFactory;
    }

    /**
     * Works without an instance when given a view-model factory directly; Dagger's
     * checkNotNullFromProvides throws if the module returns null.
     */
    public static LimitedPromoSheetFragment.Dependencies provideDependencies(ViewModelFactory<LimitedPromoViewModel> viewModelFactory) {
        int unused = 2 % 2;
        int next = sequence + 103;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            LimitedPromoSheetFragment.Dependencies dependencies = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipOnboardingFragmentModule.Companion.provideLimitedPromoDependencies(viewModelFactory));
            ((Object) null).hashCode();
            throw null;
        }
        // The factory goes through MembershipOnboardingFragmentModule's companion first, and its
        // result is passed to Preconditions.checkNotNullFromProvides before being returned.
        LimitedPromoSheetFragment.Dependencies dependencies = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipOnboardingFragmentModule.Companion.provideLimitedPromoDependencies(viewModelFactory));
        int after = lastSequence + 29;
        sequence = after % 128;
        if (after % 2 == 0) {
            int trap = 89 / 0;
        }
        return dependencies;
    }
}
