/*
 * Builds a CallistoService through a dagger Factory whose module is held directly rather than
 * behind a provider. get calls create. create reads the TLS socket factory and the authentication
 * store from their providers and passes them, with the module, to the static provide. provide asks
 * the module for the service and runs the result through ProvisionChecks.requireProvided. The
 * static create overload only constructs the factory, and all methods share and step the two
 * static counters.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class AuthenticationCase implements dagger.internal.Factory {
    // Counters stepped on every call; their parity selects the throwing branches.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Held as a plain object, not a provider, so every create call reuses this same module
     * instance.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<TlsSocketFactory> platformProvider;
    private final javax.inject.Provider<AuthenticationStore> valueProvider;

    /**
     * Stores its arguments as given; neither provider is called and nothing is null-checked here.
     */
    public AuthenticationCase(CallistoServiceModule module, javax.inject.Provider<TlsSocketFactory> platformProvider, javax.inject.Provider<AuthenticationStore> valueProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 109;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        CallistoService callistoService = create();
        int i2 = flowState + 73;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return callistoService;
    }

    public CallistoService create() {
        int i = 2 % 2;
        int i1 = flowState + 67;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated left to right, so the TLS socket factory is requested before the
        // authentication store, and both providers are queried again on every call.
        CallistoService callistoService = provide(this.module, this.platformProvider.get(), this.valueProvider.get());
        int i3 = flowState + 1;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return callistoService;
    }

    public static AuthenticationCase create(CallistoServiceModule module, javax.inject.Provider<TlsSocketFactory> platformProvider, javax.inject.Provider<AuthenticationStore> valueProvider) {
        int i = 2 % 2;
        AuthenticationCase authenticationCase = new AuthenticationCase(module, platformProvider, valueProvider);
        int i1 = flowState + 117;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return authenticationCase;
    }

    /**
     * Being static, provide can build the service from values already obtained, without any
     * factory or providers.
     */
    public static CallistoService provide(CallistoServiceModule module, TlsSocketFactory tlsSocketFactory, AuthenticationStore authenticationStore) {
        int i = 2 % 2;
        int i1 = flowCounter + 93;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CallistoService callistoService = ProvisionChecks.requireProvided(module.provideCallistoService(tlsSocketFactory, authenticationStore));
        if (i2 == 0) {
            throw null;
        }
        return callistoService;
    }
}
