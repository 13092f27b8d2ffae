/*
 * Dagger factory that yields the checkOffset value built by
 * MembershipDedicatedUpgradeFragmentModule.Providers.provideViewModelFactory. get hands off to
 * provide, which resolves a fragment from fragmentProvider and passes it, together with the still
 * unresolved buttonProvider, to the static buildOffset. create builds an instance from both
 * providers. Static counters advance modulo 128 on each call.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.MembershipDedicatedUpgradeFragment;
import dagger.internal.Factory;

public final class LocationIndicatorLayerKt implements Factory {

    /**
     * The fragment is fetched anew on every provide call; the button provider is passed on without
     * being resolved.
     */
    private final javax.inject.Provider<MembershipDedicatedUpgradeFragment> fragmentProvider;
    private final javax.inject.Provider<LegacyButtonsetAutoFocus1> buttonProvider;
    private static int stateIndex = 1;
    private static int stateSeed;

    @Override
    public Object get() {
        int next = stateSeed + 11;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        return provide();
    }

    public LocationIndicatorLayerKt(javax.inject.Provider<MembershipDedicatedUpgradeFragment> provider, javax.inject.Provider<LegacyButtonsetAutoFocus1> provider2) {
        this.fragmentProvider = provider;
        this.buttonProvider = provider2;
    }

    /**
     * Does no caching here, so each call asks fragmentProvider for a fragment and builds a new
     * result.
     */
    public checkOffset<LegacyButtonsetAutoFocus1> provide() {
        int next = stateIndex + 65;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            buildOffset(fragmentProvider.get(), buttonProvider);
            ((Object) null).hashCode();
            throw null;
        }
        return buildOffset(fragmentProvider.get(), buttonProvider);
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get is
     * called.
     */
    public static LocationIndicatorLayerKt create(javax.inject.Provider<MembershipDedicatedUpgradeFragment> provider, javax.inject.Provider<LegacyButtonsetAutoFocus1> provider2) {
        LocationIndicatorLayerKt instance = new LocationIndicatorLayerKt(provider, provider2);
        int next = stateIndex + 61;
        stateSeed = next % 128;
        int parity = next % 2;
        return instance;
    }

    /**
     * Static so the same construction can run without a factory instance; provider is handed to
     * the module as is, leaving the module to decide when to resolve it.
     */
    public static checkOffset<LegacyButtonsetAutoFocus1> buildOffset(MembershipDedicatedUpgradeFragment instance, javax.inject.Provider<LegacyButtonsetAutoFocus1> provider) {
        int next = stateIndex + 43;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule.Providers.provideViewModelFactory(instance, provider));
            throw null;
        }
        // The result of provideViewModelFactory is passed through Preconditions.checkNotNullFromProvides
        // before it is returned.
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule.Providers.provideViewModelFactory(instance, provider));
        int after = stateIndex + 35;
        stateSeed = after % 128;
        int parity = after % 2;
        return offset;
    }

}
