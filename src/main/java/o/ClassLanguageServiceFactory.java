/*
 * Supplies a Binding<Service> for a ClassLanguageFragment as a Dagger factory. get() delegates to
 * createService(), which resolves the fragment from its provider and hands it, with the Service
 * provider itself, to the static provideService(). That method builds the binding through the
 * fragment module's companion and passes it through ProvisionChecks.verify. Every call also
 * rewrites the shared static fields sequence and sequenceSeed, each kept in 0..127 by the modulo.
 */
package o;

public final class ClassLanguageServiceFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int sequenceSeed;
    /**
     * Resolved on each createService() call, so a new fragment lookup happens per binding built.
     */
    private final javax.inject.Provider<com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment> fragmentProvider;
    /**
     * Passed on unresolved, so the module, not this factory, decides when a Service is obtained.
     */
    private final javax.inject.Provider<Service> serviceProvider;

    public ClassLanguageServiceFactory(javax.inject.Provider<com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment> fragmentProvider,
            javax.inject.Provider<Service> serviceProvider) {
        this.fragmentProvider = fragmentProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = sequenceSeed + 79;
        sequence = next % 128;
        int parity = next % 2;
        Binding<Service> binding = createService();
        int after = sequenceSeed + 5;
        sequence = after % 128;
        if (after % 2 == 0) {
            int trap = 66 / 0;
        }
        return binding;
    }

    /**
     * Only the fragment is fetched here; serviceProvider goes to provideService() as a provider,
     * not as a Service instance.
     */
    public Binding<Service> createService() {
        int zero = 2 % 2;
        int next = sequenceSeed + 105;
        sequence = next % 128;
        int parity = next % 2;
        Binding<Service> binding = provideService(this.fragmentProvider.get(), this.serviceProvider);
        int after = sequenceSeed + 33;
        sequence = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    /**
     * Static entry point that wraps the two providers without resolving either; it also sets
     * sequenceSeed from sequence, for example sequence 1 gives (1 + 9) % 128 = 10.
     */
    public static ClassLanguageServiceFactory create(javax.inject.Provider<com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment> fragmentProvider,
            javax.inject.Provider<Service> serviceProvider) {
        int zero = 2 % 2;
        ClassLanguageServiceFactory classLanguageServiceFactory = new ClassLanguageServiceFactory(fragmentProvider, serviceProvider);
        int next = sequence + 9;
        sequenceSeed = next % 128;
        int parity = next % 2;
        return classLanguageServiceFactory;
    }

    /**
     * Usable without a factory instance: the module companion builds the binding from the given
     * fragment and provider, and the result goes through ProvisionChecks.verify before it is
     * returned.
     */
    public static Binding<Service> provideService(com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment fragment,
            javax.inject.Provider<Service> provider) {
        int zero = 2 % 2;
        int next = sequenceSeed + 73;
        sequence = next % 128;
        if (next % 2 == 0) {
            Binding binding = ProvisionChecks.verify(com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule.Companion.provideServiceBinding(fragment,
                    provider));
            throw null;
        }
        Binding binding = ProvisionChecks.verify(com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule.Companion.provideServiceBinding(fragment,
                provider));
        int after = sequence + 15;
        sequenceSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return binding;
    }
}
