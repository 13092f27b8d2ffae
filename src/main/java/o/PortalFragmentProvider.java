/*
 * Builds a PortalBinding by passing three values to PortalFragmentModule.Companion.provide: a
 * PortalMessages taken from its provider on each create call, and the adapter and resource
 * providers wrapped as dagger Lazy values. The result is returned through
 * ProvisionChecks.checkNotNull. get only delegates to create. The static counters tick and
 * sequence are updated on each call and shared by every instance.
 */
package o;

import com.calmevan.portal.digital.PortalFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class PortalFragmentProvider implements dagger.internal.Factory {
    private Provider<PortalResources> resourceProvider;
    private Provider<KotshiLastPacketJsonAdapter> adapterProvider;
    private Provider<PortalMessages> messageProvider;

    private static int sequence;
    private static int tick = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 89;
        tick = i2 % 128;
        int i3 = i2 % 2;
        PortalBinding binding = create();
        int i4 = tick + 119;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    public PortalBinding create() {
        int i = 2 % 2;
        int i2 = tick + 17;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            provide(this.messageProvider.get(), LazyAdapters.toLazy(this.adapterProvider), LazyAdapters.toLazy(this.resourceProvider));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Only messages is fetched right away; the adapter and resource providers are passed on
        // wrapped by LazyAdapters.toLazy.
        return provide(this.messageProvider.get(), LazyAdapters.toLazy(this.adapterProvider), LazyAdapters.toLazy(this.resourceProvider));
    }

    /**
     * Static, so a caller that already has the three values can obtain a binding without a factory
     * instance.
     */
    public static PortalBinding provide(PortalMessages messages, Lazy<KotshiLastPacketJsonAdapter> adapter, Lazy<PortalResources> resources) {
        int i = 2 % 2;
        int i2 = tick + 117;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        PortalBinding binding = PortalFragmentModule.Companion.provide(messages, adapter, resources);
        if (i3 != 0) {
            ProvisionChecks.checkNotNull(binding);
            throw null;
        }
        return ProvisionChecks.checkNotNull(binding);
    }
}
