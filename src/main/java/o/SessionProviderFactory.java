/*
 * Supplies SessionProvider objects: get() calls getSessionProvider(), which takes an
 * AccessTokenInitializer from the injected provider and hands it to the static newSessionProvider.
 * That method wraps the initializer in a new SessionProvider. create() only builds the factory
 * around the provider, so no initializer is requested until a session provider is asked for.
 */
package o;

import javax.inject.Provider;

public final class SessionProviderFactory implements ObjectFactory {
    private static int counter;
    private static int lastCounter = 1;
    /**
     * An initializer is requested from it on each getSessionProvider() call; this factory caches
     * neither the initializer nor the result.
     */
    private final Provider<AccessTokenInitializer> initializerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 35;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        SessionProvider sessionProvider = getSessionProvider();
        int i4 = counter + 121;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return sessionProvider;
    }

    public SessionProviderFactory(Provider<AccessTokenInitializer> initializerProvider) {
        this.initializerProvider = initializerProvider;
    }

    public SessionProvider getSessionProvider() {
        int i = 2 % 2;
        int i2 = lastCounter + 41;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            newSessionProvider(this.initializerProvider.get());
            Object obj = null;
            obj.hashCode();
        }
        // The initializer fetched here is passed straight into a newly constructed
        // SessionProvider.
        SessionProvider newSessionProvider = newSessionProvider(this.initializerProvider.get());
        int i3 = counter + 49;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return newSessionProvider;
    }

    public static SessionProviderFactory create(Provider<AccessTokenInitializer> initializerProvider) {
        int i = 2 % 2;
        SessionProviderFactory sessionProviderFactory = new SessionProviderFactory(initializerProvider);
        int i2 = counter + 47;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return sessionProviderFactory;
        }
        Object obj = null;
        obj.hashCode();
        return sessionProviderFactory;
    }

    /**
     * Direct path for callers that already hold an initializer; each call constructs a separate
     * SessionProvider.
     */
    public static SessionProvider newSessionProvider(AccessTokenInitializer tokenInitializer) {
        int i = 2 % 2;
        SessionProvider sessionProvider = new SessionProvider(tokenInitializer);
        int i2 = counter + 43;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return sessionProvider;
    }
}
