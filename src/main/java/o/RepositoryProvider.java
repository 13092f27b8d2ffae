/*
 * Dagger factory for RegistrationRepository. create stores four providers. Each get calls
 * createRepository, which resolves UserApi, LegalDocsApi, _find and TreeTraversingParser and
 * passes them to newRepository in that order. newRepository calls the constructor directly, so
 * every get yields a new repository. Static counters shared by all instances are stepped modulo
 * 128 along the way.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.RegistrationRepository;

import javax.inject.Provider;

public final class RepositoryProvider implements dagger.internal.Factory {
    // Rolling counters; on some parities the methods deliberately fault.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Despite its name this supplies the UserApi, the first constructor argument; parameter order,
     * not field names, decides where each value goes.
     */
    private final Provider<UserApi> capabilityProvider;
    /**
     * Supplies the LegalDocsApi, the second constructor argument.
     */
    private final Provider<LegalDocsApi> valuesProvider;
    private final Provider<_find> findProvider;
    private final Provider<TreeTraversingParser> parserProvider;

    @Override
    public Object get() {
        // On a first call, with counterB at 0, i is 59 and counterA becomes 59; the second step
        // reads the same counterB and gives 115.
        int i = counterB + 59;
        counterA = i % 128;
        RegistrationRepository registrationRepository = createRepository();
        int i2 = counterB + 115;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return registrationRepository;
    }

    /**
     * Parameter order must match create; all four types differ, so swapping two arguments fails to
     * compile.
     */
    public RepositoryProvider(Provider<UserApi> provider, Provider<LegalDocsApi> provider2, Provider<_find> provider3, Provider<TreeTraversingParser> provider4) {
        this.capabilityProvider = provider;
        this.valuesProvider = provider2;
        this.findProvider = provider3;
        this.parserProvider = provider4;
    }

    public RegistrationRepository createRepository() {
        int i = counterB + 21;
        counterA = i % 128;
        // All four providers are resolved on every call, in field order, with nothing cached
        // between calls.
        RegistrationRepository registrationRepository = newRepository(this.capabilityProvider.get(), this.valuesProvider.get(), this.findProvider.get(), this.parserProvider.get());
        int i2 = counterB + 51;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 43 / 0;
        }
        return registrationRepository;
    }

    /**
     * Only stores the providers; none is resolved until get or createRepository runs.
     */
    public static RepositoryProvider create(Provider<UserApi> provider, Provider<LegalDocsApi> provider2, Provider<_find> provider3, Provider<TreeTraversingParser> provider4) {
        RepositoryProvider repositoryProvider = new RepositoryProvider(provider, provider2, provider3, provider4);
        int i = counterB + 25;
        counterA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return repositoryProvider;
    }

    /**
     * Static and usable without a factory; it forwards its four arguments unchanged to the
     * constructor.
     */
    public static RegistrationRepository newRepository(UserApi streamReadCapability, LegalDocsApi beforearrayvalues, _find find, TreeTraversingParser treeTraversingParser) {
        RegistrationRepository registrationRepository = new RegistrationRepository(streamReadCapability, beforearrayvalues, find, treeTraversingParser);
        int i = counterB + 55;
        counterA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return registrationRepository;
    }
}
