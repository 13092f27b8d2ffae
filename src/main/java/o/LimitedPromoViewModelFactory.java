/*
 * Produces LimitedPromoSheetFragment.Dependencies for injection. get calls the instance
 * provideLimitedPromo, which fetches a ViewModelFactory from the stored provider and passes it to
 * the static overload. That overload asks MembershipGatingFragmentModule.Provisions for the
 * dependencies and passes the result through ProvisionChecks.checkProvided before returning it.
 * The static counters stateA and stateB are updated modulo 128 along the way.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;

public final class LimitedPromoViewModelFactory implements InstanceFactory {
    /**
     * Read on each provideLimitedPromo call, never at construction.
     */
    private final javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 31;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            provideLimitedPromo();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideLimitedPromo();
    }

    public LimitedPromoViewModelFactory(javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider2) {
        this.provider = provider2;
    }

    public LimitedPromoSheetFragment.Dependencies provideLimitedPromo() {
        int i = 2 % 2;
        int i2 = stateA + 27;
        stateB = i2 % 128;
        int parity = i2 % 2;
        // The provider is asked again on every call rather than cached, so any sharing of the
        // factory is up to the provider.
        LimitedPromoSheetFragment.Dependencies dependencies = provideLimitedPromo(this.provider.get());
        int i3 = stateB + 83;
        stateA = i3 % 128;
        int parity2 = i3 % 2;
        return dependencies;
    }

    /**
     * Only stores the provider; no dependencies are resolved until get runs.
     */
    public static LimitedPromoViewModelFactory create(javax.inject.Provider<ViewModelFactory<MembershipGatingFragmentViewModel>> provider2) {
        int i = 2 % 2;
        LimitedPromoViewModelFactory viewModelFactory = new LimitedPromoViewModelFactory(provider2);
        int i2 = stateB + 25;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return viewModelFactory;
    }

    /**
     * Can be called without an instance when a ViewModelFactory is already at hand.
     */
    public static LimitedPromoSheetFragment.Dependencies provideLimitedPromo(ViewModelFactory<MembershipGatingFragmentViewModel> viewModelFactory) {
        LimitedPromoSheetFragment.Dependencies provideLimitedPromo;
        int i = 2 % 2;
        int i2 = stateB + 97;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            provideLimitedPromo = ProvisionChecks.checkProvided(com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule.Provisions.provideLimitedPromoDependencies(viewModelFactory));
            int i3 = 62 / 0;
        } else {
            provideLimitedPromo = ProvisionChecks.checkProvided(com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule.Provisions.provideLimitedPromoDependencies(viewModelFactory));
        }
        int i4 = stateB + 119;
        stateA = i4 % 128;
        int parity = i4 % 2;
        return provideLimitedPromo;
    }
    private static int stateA = 0;
    private static int stateB = 1;
}
