/*
 * Supplies the paywall fragment's Factory through a dependency-injection factory. of() wraps a
 * provider of checkOffset values, and each get() goes through createBuilder(). createBuilder()
 * asks that provider for a value and hands it to fromOffset(), which calls the dedicated-upgrade
 * fragment module's provideFactory.
 */
package o;

import dagger.internal.Factory;

public final class canceled implements Factory {

    // Counters advanced on every call; only their parity is ever checked.
    private static int counter = 1;
    /**
     * Held unresolved: provider.get() runs again on every createBuilder() call, so whether a new
     * checkOffset is made each time depends on the provider's scope.
     */
    private final javax.inject.Provider<checkOffset<LegacyButtonsetAutoFocus1>> provider;
    private static int lastCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 99;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.Factory factory = createBuilder();
        int i3 = lastCounter + 37;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return factory;
    }

    public canceled(javax.inject.Provider<checkOffset<LegacyButtonsetAutoFocus1>> provider) {
        this.provider = provider;
    }

    /**
     * Resolves the provider only at this point, so no checkOffset is obtained until a factory is
     * requested.
     */
    public com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.Factory createBuilder() {
        int i = 2 % 2;
        int i1 = counter + 43;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.Factory factory = fromOffset(provider.get());
        int i3 = lastCounter + 99;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    /**
     * Static entry point for wiring; it stores the provider without calling it.
     */
    public static canceled of(javax.inject.Provider<checkOffset<LegacyButtonsetAutoFocus1>> provider) {
        int i = 2 % 2;
        canceled instance = new canceled(provider);
        int i1 = lastCounter + 21;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 41 / 0;
        }
        return instance;
    }

    /**
     * Usable without an instance when a checkOffset is already at hand. checkNotNullFromProvides
     * turns a null from provideFactory into a NullPointerException instead of returning it.
     */
    public static com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.Factory fromOffset(checkOffset<LegacyButtonsetAutoFocus1> offset) {
        int i = 2 % 2;
        int i1 = counter + 121;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
            com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.Factory factory = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule.Companion.provideFactory(offset));
            throw null;
        }
        com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.Factory factory = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule.Companion.provideFactory(offset));
        int i2 = counter + 117;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
