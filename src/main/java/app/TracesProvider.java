/*
 * Dagger-style factory yielding a ScopedFactory of PaywallDependency. provide fetches the
 * SimplifiedTierSelectionPaywallFragment from its provider but passes the PaywallDependency
 * provider itself, unresolved, to the static create, which calls
 * SimplifiedTierSelectionPaywallFragmentModule.Companion.provideScopedFactory and returns its
 * result through ProvisionChecks.checkNotNull. get returns provide's result, and get, provide and
 * create each update the static counters shared by all instances.
 */
package app;

import com.calmevan.membership.gating.dagger.SimplifiedTierSelectionPaywallFragmentModule;

public final class TracesProvider implements dagger.internal.Factory {
    private javax.inject.Provider<com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment> fragmentProvider;
    private javax.inject.Provider<PaywallDependency> tracesProvider;
    // Counters whose parity selects the branches below.
    private static int lastValue = 0;
    private static int counter = 1;

    @Override // app.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = lastValue;
        int i3 = i2 + 37;
        counter = i3 % 128;
        int i4 = i3 % 2;
        ScopedFactory<PaywallDependency> scopedFactory = provide();
        int i5 = lastValue + 91;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return scopedFactory;
    }

    public ScopedFactory<PaywallDependency> provide() {
        int i = 2 % 2;
        int i2 = lastValue;
        int i3 = i2 + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
        // The fragment is resolved on each call, while tracesProvider is handed over as a Provider
        // rather than a value, leaving its resolution to the module.
        ScopedFactory<PaywallDependency> scopedFactory = create(this.fragmentProvider.get(), this.tracesProvider);
        int i5 = lastValue + 87;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scopedFactory;
    }

    public static ScopedFactory<PaywallDependency> create(com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment simplifiedTierSelectionPaywallFragment, javax.inject.Provider<PaywallDependency> provider) {
        int i = 2 % 2;
        int i2 = lastValue;
        int i3 = i2 + 59;
        counter = i3 % 128;
        int i4 = i3 % 2;
        ScopedFactory factory = SimplifiedTierSelectionPaywallFragmentModule.Companion.provideScopedFactory(simplifiedTierSelectionPaywallFragment, provider);
        if (i4 == 0) {
            ScopedFactory checkedFactory = ProvisionChecks.checkNotNull(factory);
            ((Object) null).hashCode();
            throw null;
        }
        return ProvisionChecks.checkNotNull(factory);
    }
}
