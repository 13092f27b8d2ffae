/*
 * Produces ProvidedService for the Dagger graph from a CallistoServiceModule instance and two
 * providers. get calls buildService, which reads the settings and platform providers once and
 * passes them, with the module, to newService. newService obtains the service through the module's
 * dispatch method and passes the result through ProvisionChecks.checkProvided. The static counters
 * are shared by all instances; get and create throw depending on the parity of flowState, and only
 * newService writes flowState.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import javax.inject.Provider;

public final class ProvidedServiceFactory implements dagger.internal.Factory {
    // Branch state, updated on every call; some values make a call fail on purpose.
    private static int flowCounter = 1;
    /**
     * From flowState 0, get takes the returning branch. flowCounter becomes 61, then 69;
     * newService sets flowState to 6 and then to 70; buildService ends with flowCounter at 57.
     */
    private static int flowState;
    private final CallistoServiceModule moduleValue;
    private final Provider<ServiceSettings> settingsProvider;
    private final Provider<ServicePlatform> platformProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 61;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ProvidedService service = buildService();
        // i2 was taken from flowState on entry, before newService rewrote it. The 40 / 0
        // ArithmeticException therefore fires when flowState was odd on entry, after the service
        // is already built.
        if (i2 == 0) {
            int i3 = 40 / 0;
        }
        return service;
    }

    public ProvidedServiceFactory(CallistoServiceModule moduleValue, Provider<ServiceSettings> settingsProvider, Provider<ServicePlatform> platformProvider) {
        this.moduleValue = moduleValue;
        this.settingsProvider = settingsProvider;
        this.platformProvider = platformProvider;
    }

    public ProvidedService buildService() {
        int i = 2 % 2;
        int i1 = flowState + 69;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ProvidedService service = newService(this.moduleValue, this.settingsProvider.get(), this.platformProvider.get());
        int i3 = flowState + 115;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    public static ProvidedServiceFactory create(CallistoServiceModule moduleValue, Provider<ServiceSettings> settingsProvider, Provider<ServicePlatform> platformProvider) {
        int i = 2 % 2;
        ProvidedServiceFactory factory = new ProvidedServiceFactory(moduleValue, settingsProvider, platformProvider);
        int i1 = flowState + 67;
        flowCounter = i1 % 128;
        // An even i1 means flowState is odd; the new factory is dropped and throw null raises
        // NullPointerException.
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static ProvidedService newService(CallistoServiceModule moduleValue, ServiceSettings settings, ServicePlatform platform) {
        // Any failure in this block, including the checked exceptions declared by Class.forName,
        // getMethod and invoke, reaches sneakyThrow and is rethrown as it is rather than wrapped.
        try {
            int i = 2 % 2;
            int i1 = flowCounter + 65;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            // The module's provider is reached through a keyed dispatch that also takes the module's identity hash.
            ProvidedService service = ProvisionChecks.checkProvided((ProvidedService) CallistoServiceModule.dispatch(new Object[]{moduleValue, settings, platform}, 1442019330, -1442019320,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, moduleValue)).intValue()));
            // flowState is written twice in this method; only this second value, flowCounter + 1,
            // remains for later calls.
            int i3 = flowCounter + 1;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return service;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need no throws clause.
        // The declared return type lets the catch block end with throw sneakyThrow(...) and needs
        // no return.
        throw (T) thrown;
    }
}
