/*
 * Dagger-style factory that builds an InjectedService from six dependencies. The constructor or
 * the static create stores six Provider objects. Each get call goes through createService, which
 * asks every provider for a value and hands the values to the static newService, which calls the
 * InjectedService constructor. No result is cached, so whether dependencies are shared depends on
 * the providers. Every method except the constructor rewrites the static counterA and counterB
 * fields with values kept in 0..127, and these fields are shared by all instances.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InjectedServiceProviderFactory implements Factory {
    private static int counterA;
    private static int counterB = 1;
    /**
     * Provider fields are final and set once in the constructor; each one is queried again on
     * every createService call.
     */
    private final Provider<TaskQueueexecute1> queueProvider;

    private final Provider<getHashtag> hashtagProvider;
    private final Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final Provider<UnityException> exceptionProvider;
    private final Provider<getDefaultAPIVersion> versionProvider;
    private final Provider<getKClass> gkcProvider;

    /**
     * Untyped get required by the raw Factory interface; it returns a freshly built service on
     * each call.
     */
    @Override
    public Object get() {
        int remainder = 2 % 2;
        int next = counterB + 69;
        counterA = next % 128;
        int parity = next % 2;
        InjectedService service = createService();
        int next2 = counterA + 11;
        counterB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return service;
    }

    /**
     * Stores the providers as given, with no null checks; a null provider only causes a
     * NullPointerException later, when createService calls get on it.
     */
    public InjectedServiceProviderFactory(Provider<TaskQueueexecute1> provider,
            Provider<getHashtag> provider2,
            Provider<KotshiPolarisTagJsonAdapter> provider3,
            Provider<UnityException> provider4,
            Provider<getDefaultAPIVersion> provider5,
            Provider<getKClass> provider6) {
        this.queueProvider = provider;
        this.hashtagProvider = provider2;
        this.adapterProvider = provider3;
        this.exceptionProvider = provider4;
        this.versionProvider = provider5;
        this.gkcProvider = provider6;
    }

    public InjectedService createService() {
        int remainder = 2 % 2;
        int next = counterB + 65;
        counterA = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so the providers are called in the order queue,
        // hashtag, adapter, exception, version, gkc; a provider that throws stops the build before
        // the later ones are called.
        InjectedService service = newService(
                this.queueProvider.get(),
                this.hashtagProvider.get(),
                this.adapterProvider.get(),
                this.exceptionProvider.get(),
                this.versionProvider.get(),
                this.gkcProvider.get());
        int next2 = counterB + 121;
        counterA = next2 % 128;
        int parity2 = next2 % 2;
        return service;
    }

    /**
     * Static entry point that does the same as the constructor and returns a new factory on each
     * call.
     */
    public static InjectedServiceProviderFactory create(Provider<TaskQueueexecute1> provider,
            Provider<getHashtag> provider2,
            Provider<KotshiPolarisTagJsonAdapter> provider3,
            Provider<UnityException> provider4,
            Provider<getDefaultAPIVersion> provider5,
            Provider<getKClass> provider6) {
        int remainder = 2 % 2;
        InjectedServiceProviderFactory factory = new InjectedServiceProviderFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6);
        int next = counterA + 3;
        counterB = next % 128;
        if (next % 2 == 0) {
            int i2 = 74 / 0;
        }
        return factory;
    }

    /**
     * Creates the service straight from values that are already resolved, so callers can supply
     * the values without providers.
     */
    public static InjectedService newService(
            TaskQueueexecute1 queueexecute,
            getHashtag hashtag,
            KotshiPolarisTagJsonAdapter adapter,
            UnityException e,
            getDefaultAPIVersion version,
            getKClass gkc) {
        int remainder = 2 % 2;
        InjectedService service = new InjectedService(
                queueexecute,
                hashtag,
                adapter,
                e,
                version,
                gkc);
        int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return service;
    }
}
