/*
 * Supplies a PendingInviteBinding to an injection graph. get calls the instance createMetrics,
 * which resolves the SharedDependency now and wraps the repository and data source providers with
 * LazyProviders.toLazy before calling the static createMetrics. That method asks
 * PendingInviteModule's companion for the binding and passes it through
 * ProvisionChecks.checkNotNull. Every method also rewrites the two static counters modulo 128.
 */
package app;

import com.calmevan.schedule.digital.schedulescreen.dagger.PendingInviteModule;

public final class PendingInviteBindingFactory implements BindingFactory {
    // Parity counters that steer the unreachable throwing branches.
    private static int sequence;
    /**
     * sequence stays even and state odd, because each write sets one counter to the other plus an
     * odd constant, modulo 128.
     */
    private static int state = 1;
    private javax.inject.Provider<PendingInviteDataSource> castDeviceProvider;
    private javax.inject.Provider<PendingInviteRepository> childCardProvider;
    private javax.inject.Provider<SharedDependency> messageProvider;

    public PendingInviteBindingFactory(javax.inject.Provider<PendingInviteDataSource> castDeviceProvider, javax.inject.Provider<PendingInviteRepository> childCardProvider, javax.inject.Provider<SharedDependency> messageProvider) {
        this.castDeviceProvider = castDeviceProvider;
        this.childCardProvider = childCardProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public final Object get() {
        int length2 = 2 % 2;
        int i = sequence + 115;
        state = i % 128;
        if (i % 2 == 0) {
            createMetrics();
            ((Object) null).hashCode();
            throw null;
        }
        return createMetrics();
    }

    public final PendingInviteBinding createMetrics() {
        int length2 = 2 % 2;
        int i = sequence + 43;
        state = i % 128;
        int i2 = i % 2;
        // Only the SharedDependency is resolved by this method; the other two providers are passed
        // on as dagger.Lazy values.
        PendingInviteBinding metrics = createMetrics(this.messageProvider.get(), LazyProviders.toLazy(this.childCardProvider), LazyProviders.toLazy(this.castDeviceProvider));
        int i3 = state + 83;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return metrics;
    }

    public static PendingInviteBinding createMetrics(SharedDependency dependency, dagger.Lazy<PendingInviteRepository> lazy, dagger.Lazy<PendingInviteDataSource> lazy2) {
        int length2 = 2 % 2;
        int i = sequence + 123;
        state = i % 128;
        int i2 = i % 2;
        PendingInviteBinding metrics = ProvisionChecks.checkNotNull(PendingInviteModule.Companion.provideBinding(dependency, lazy, lazy2));
        int i3 = state + 77;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return metrics;
    }
}
