/*
 * Produces a TierSelectionFragment.Config from membership data supplied by an injected provider.
 * get() delegates to createSize(), which reads the holder from the provider and passes it to the
 * static sizeFor(). sizeFor() turns the holder into tier-selection data through
 * ManageAccountFragmentModule and wraps that data with TierSelectionConfigFactory.
 */
package app;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;

public final class TierSelectionFactory implements InstanceProvider {
    private final javax.inject.Provider<Holder<MembershipData>> offsetProvider;
    public static TierSelectionFactory create(javax.inject.Provider<Holder<MembershipData>> offsetProvider) {
        return new TierSelectionFactory(offsetProvider);
    }

    public static com.calmevan.membership.gating.tierselection.TierSelectionFragment.Config sizeFor(Holder<MembershipData> iconProvider) {
        com.calmevan.membership.gating.tierselection.TierSelectionFragment.Config result = TierSelectionConfigFactory.create(ManageAccountFragmentModule.Companion.provideTierSelectionData(iconProvider));
        return result;
    }

    public TierSelectionFactory(javax.inject.Provider<Holder<MembershipData>> offsetProvider) {
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object get() {
        return createSize();
    }

    public com.calmevan.membership.gating.tierselection.TierSelectionFragment.Config createSize() {
        // The provider is queried on each call, so no holder is kept between configs.
        com.calmevan.membership.gating.tierselection.TierSelectionFragment.Config sizeFor = sizeFor(this.offsetProvider.get());
        return sizeFor;
    }
}
