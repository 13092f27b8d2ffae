/*
 * Builds AccountController instances for an injection graph. create wraps six javax.inject
 * providers in a factory, get or the instance createImpl pulls one value from each provider, and
 * the static createImpl passes those values to the AccountController constructor. Each instance
 * keeps its providers in final fields and asks them again on every build, so whether two
 * controllers share a dependency is up to the providers. The two static counters are rewritten
 * modulo 128 by every method, are shared by all instances without synchronisation, and no returned
 * controller is built from them.
 */
package app;

public final class ActivityReferencesProvider implements InstanceFactory {
    private final javax.inject.Provider<EventDispatcher<LocalJavaEvent>> offsetProvider;
    private final javax.inject.Provider<StatsDismisser> stealProvider;
    private final javax.inject.Provider<LogoutHandler> elementProvider;
    private final javax.inject.Provider<AccountRepository> listProvider;
    private final javax.inject.Provider<EmailLoginHandler> adapterProvider;
    private final javax.inject.Provider<EmailChanger> multisetsProvider;
    /**
     * Both counters stay in the range 0 to 127 because of the modulo; stateIndex starts at 1 and
     * transitionCounter at 0.
     */
    private static int transitionCounter;
    private static int stateIndex = 1;

    /**
     * Returns the controller as a plain Object so the factory can serve it through the untyped
     * InstanceFactory interface.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = stateIndex + 107;
        // Worked example: with the initial stateIndex of 1, next is 108, so transitionCounter
        // becomes 108.
        transitionCounter = next % 128;
        AccountController createImpl;
        if (next % 2 != 0) {
            createImpl = createImpl();
            int junk = 97 / 0;
        } else {
            createImpl = createImpl();
        }
        int after = stateIndex + 23;
        transitionCounter = after % 128;
        int parity = after % 2;
        return createImpl;
    }

    public ActivityReferencesProvider(javax.inject.Provider<EventDispatcher<LocalJavaEvent>> offsetProvider, javax.inject.Provider<StatsDismisser> stealProvider, javax.inject.Provider<LogoutHandler> elementProvider, javax.inject.Provider<AccountRepository> listProvider, javax.inject.Provider<EmailLoginHandler> adapterProvider, javax.inject.Provider<EmailChanger> multisetsProvider) {
        this.offsetProvider = offsetProvider;
        this.stealProvider = stealProvider;
        this.elementProvider = elementProvider;
        this.listProvider = listProvider;
        this.adapterProvider = adapterProvider;
        this.multisetsProvider = multisetsProvider;
    }

    /**
     * Fetches one value from each provider in constructor order and hands them to the static
     * createImpl; if a provider throws, the build stops before any controller is constructed.
     */
    public AccountController createImpl() {
        int zero = 2 % 2;
        int next = stateIndex + 75;
        transitionCounter = next % 128;
        int parity = next % 2;
        AccountController impl = createImpl(this.offsetProvider.get(), this.stealProvider.get(), this.elementProvider.get(), this.listProvider.get(), this.adapterProvider.get(), this.multisetsProvider.get());
        int after = transitionCounter + 37;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int junk = 74 / 0;
        }
        return impl;
    }

    /**
     * Stores the providers without calling any of them, so no dependency is requested until get or
     * createImpl runs.
     */
    public static ActivityReferencesProvider create(javax.inject.Provider<EventDispatcher<LocalJavaEvent>> offsetProvider, javax.inject.Provider<StatsDismisser> stealProvider, javax.inject.Provider<LogoutHandler> elementProvider, javax.inject.Provider<AccountRepository> listProvider, javax.inject.Provider<EmailLoginHandler> adapterProvider, javax.inject.Provider<EmailChanger> multisetsProvider) {
        int zero = 2 % 2;
        ActivityReferencesProvider instReq = new ActivityReferencesProvider(offsetProvider, stealProvider, elementProvider, listProvider, adapterProvider, multisetsProvider);
        int next = stateIndex + 49;
        transitionCounter = next % 128;
        int parity = next % 2;
        return instReq;
    }

    /**
     * Builds a controller from already-resolved dependencies, passing the six values to the
     * AccountController constructor in the order they arrive.
     */
    public static AccountController createImpl(EventDispatcher<LocalJavaEvent> dispatchLocalJavaEvents, StatsDismisser dismissStats, LogoutHandler logout, AccountRepository accountRepository, EmailLoginHandler emailLogin, EmailChanger changeEmail) {
        int zero = 2 % 2;
        AccountController impl = new AccountController(dispatchLocalJavaEvents, dismissStats, logout, accountRepository, emailLogin, changeEmail);
        int next = transitionCounter + 101;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int junk = 75 / 0;
        }
        return impl;
    }
}
