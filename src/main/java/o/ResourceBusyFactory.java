/*
 * Builds ResourceBusyException objects from a session store and a config loader. get() delegates
 * to the instance createResourceBusyException(), which queries both providers and passes the
 * results to the static createResourceBusyException. That static method is the one that calls the
 * constructor. The static counter fields are shared by every instance of this class.
 */
package o;

// Supplies ResourceBusyException instances built from the injected dependencies.
public final class ResourceBusyFactory implements InstanceSupplier {
    /**
     * Each update sets one of these to the other's value plus a constant, modulo 128, so both stay
     * within 0 to 127 once updated.
     */
    private static int counter = 1;
    private static int savedCounter;
    /**
     * Declared config loader first, but the constructor and every factory method take the session
     * store first.
     */
    private final javax.inject.Provider<ConfigLoader> configLoaderProvider;
    private final javax.inject.Provider<SessionStore> sessionStoreProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = savedCounter + 15;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            createResourceBusyException();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ResourceBusyException createResourceBusyException = createResourceBusyException();
        int i3 = counter + 25;
        savedCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
        return createResourceBusyException;
    }

    /**
     * Stores the providers without checking them for null; neither is queried until an exception
     * object is requested.
     */
    public ResourceBusyFactory(javax.inject.Provider<SessionStore> provider, javax.inject.Provider<ConfigLoader> provider2) {
        this.sessionStoreProvider = provider;
        this.configLoaderProvider = provider2;
    }

    public ResourceBusyException createResourceBusyException() {
        int i = 2 % 2;
        int i2 = savedCounter + 115;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ResourceBusyException newInstance = createResourceBusyException(this.sessionStoreProvider.get(), this.configLoaderProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Arguments evaluate left to right, so the session store provider is queried before the
        // config loader provider.
        return createResourceBusyException(this.sessionStoreProvider.get(), this.configLoaderProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the providers in the same order: session
     * store, then config loader.
     */
    public static ResourceBusyFactory create(javax.inject.Provider<SessionStore> provider, javax.inject.Provider<ConfigLoader> provider2) {
        int i = 2 % 2;
        ResourceBusyFactory resourceBusyFactory = new ResourceBusyFactory(provider, provider2);
        int i2 = savedCounter + 121;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return resourceBusyFactory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Needs no factory instance and passes both arguments to the constructor without null checks.
     */
    public static ResourceBusyException createResourceBusyException(SessionStore sessionStore, ConfigLoader configLoader) {
        int i = 2 % 2;
        ResourceBusyException resourceBusyException = new ResourceBusyException(sessionStore, configLoader);
        int i2 = savedCounter + 107;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return resourceBusyException;
        }
        int i3 = 97 / 0;
        return resourceBusyException;
    }
}
