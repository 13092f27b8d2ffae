/*
 * Dagger factory that builds a DnsResolver from a message dependency and lazily wrapped limit and
 * file dependencies. get calls createDns, which reads the message provider at once but wraps the
 * other two providers with LazyProviders.lazy. The static create builds the resolver through
 * UiKitDigitalModule.Companion's dispatch and passes the result through
 * ProvidesChecks.checkNotNull. Anything thrown there is rethrown unchanged by sneakyThrow.
 */
package app;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule;

import javax.inject.Provider;

public final class ProvideDnsResolverFactory implements dagger.internal.Factory {
    private static int sCounter = 1;
    private static int sLastCounter;
    private Provider<MessageDependency> messageProvider;
    private Provider<LimitDependency> limitProvider;
    private Provider<FileDependency> fileProvider;

    public ProvideDnsResolverFactory(Provider<MessageDependency> messageProvider, Provider<LimitDependency> limitProvider, Provider<FileDependency> fileProvider) {
        this.messageProvider = messageProvider;
        this.limitProvider = limitProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = sCounter + 57;
        sLastCounter = next % 128;
        if (next % 2 != 0) {
            createDns();
            ((Object) null).hashCode();
            throw null;
        }
        return createDns();
    }

    public DnsResolver createDns() {
        int i = 2 % 2;
        int next = sLastCounter + 19;
        sCounter = next % 128;
        int parity = next % 2;
        // The limit and file providers are wrapped instead of read, so their get calls are
        // deferred to whoever holds the Lazy.
        DnsResolver dns = create(this.messageProvider.get(), LazyProviders.lazy(this.limitProvider), LazyProviders.lazy(this.fileProvider));
        int after = sCounter + 1;
        sLastCounter = after % 128;
        int afterParity = after % 2;
        return dns;
    }

    public static DnsResolver create(MessageDependency message, dagger.Lazy<LimitDependency> limitLazy, dagger.Lazy<FileDependency> fileLazy) {
        try {
            int i = 2 % 2;
            int next = sLastCounter + 15;
            sCounter = next % 128;
            int parity = next % 2;
            UiKitDigitalModule.Companion companion = UiKitDigitalModule.Companion;
            // System.identityHashCode of the companion is fetched by reflection and passed as the
            // last argument to dispatch.
            DnsResolver dns = ProvidesChecks.checkNotNull((DnsResolver) ((UiKitDigitalModule.Companion) null)
                    .dispatch(new Object[]{companion, message, limitLazy, fileLazy}, 995534291, -995534291,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int after = sCounter + 23;
            sLastCounter = after % 128;
            if (after % 2 != 0) {
                int unused = 79 / 0;
            }
            return dns;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
