/*
 * Supplies a TermSelectionBinding to an injection graph. get calls the instance createImpl, which
 * resolves the SharedDependency from messageProvider and wraps introspectorProvider and
 * channelProvider as dagger.Lazy values before calling the static createImpl. That method asks
 * TermSelectionSheetFragmentModule's companion for the binding and passes it through
 * ProvisionChecks.checkNotNull. Every method also rewrites the two static counters modulo 128.
 */
package app;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule;

public final class TermSelectionBindingFactory implements BindingFactory {
    // Parity counters that steer the unreachable throwing branches.
    private static int state;
    /**
     * sequence stays odd and state even: each write sets one counter to the other plus an odd
     * constant, modulo 128.
     */
    private static int sequence = 1;
    private javax.inject.Provider<TermSelectionDataSource> channelProvider;
    private javax.inject.Provider<SharedDependency> messageProvider;
    private javax.inject.Provider<TermSelectionRepository> introspectorProvider;

    @Override
    public final Object get() {
        TermSelectionBinding createImpl;
        int length2 = 2 % 2;
        // From the initial sequence of 1, i is 82, so state becomes 82 and the else branch runs.
        int i = sequence + 81;
        state = i % 128;
        if (i % 2 != 0) {
            createImpl = createImpl();
            int length3 = 42 / 0;
        } else {
            createImpl = createImpl();
        }
        int i2 = sequence + 77;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createImpl;
    }

    public final TermSelectionBinding createImpl() {
        int length2 = 2 % 2;
        int i = sequence + 103;
        state = i % 128;
        if (i % 2 != 0) {
            createImpl(this.messageProvider.get(), LazyProviders.toLazy(this.introspectorProvider), LazyProviders.toLazy(this.channelProvider));
            ((Object) null).hashCode();
            throw null;
        }
        TermSelectionBinding createImpl = createImpl(this.messageProvider.get(), LazyProviders.toLazy(this.introspectorProvider), LazyProviders.toLazy(this.channelProvider));
        int i2 = sequence + 109;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createImpl;
    }

    public static TermSelectionBinding createImpl(SharedDependency dependency, dagger.Lazy<TermSelectionRepository> lazy, dagger.Lazy<TermSelectionDataSource> lazy2) {
        int length2 = 2 % 2;
        int i = sequence + 55;
        state = i % 128;
        int i2 = i % 2;
        TermSelectionBinding binding = ProvisionChecks.checkNotNull(TermSelectionSheetFragmentModule.Companion.provideBinding(dependency, lazy, lazy2));
        int i3 = state + 85;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }
}
