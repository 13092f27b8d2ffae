/*
 * Builds AuthHandler objects for Dagger from three injected providers. get() delegates to
 * createHandler(), which reads one value from each provider and hands them to the static
 * newHandler(), where the AuthHandler is constructed. create() is the static entry point that
 * wraps the three providers in a new factory. No handler is stored between calls, so a successful
 * get() returns a freshly built AuthHandler rather than a shared one.
 */
package o;

import javax.inject.Provider;

public final class AuthHandlerFactory implements dagger.internal.Factory {
    private static int sNextState = 1;
    private static int sState;
    /**
     * Providers are held instead of resolved values, so each handler receives whatever the
     * providers yield at the moment it is built.
     */
    private final Provider<BackgroundStopListener> stoppedProvider;
    private final Provider<LoginClient$Companion$CREATOR$1> creatorProvider;
    private final Provider<ConsumerRegistry> consumerProvider;

    public AuthHandlerFactory(Provider<BackgroundStopListener> providerR1, Provider<LoginClient$Companion$CREATOR$1> providerR2, Provider<ConsumerRegistry> providerR3) {
        this.stoppedProvider = providerR1;
        this.creatorProvider = providerR2;
        this.consumerProvider = providerR3;
    }

    @Override
    public Object get() {
        int i = (sState + 19) % 128;
        sNextState = i;
        int i2 = i % 2;
        AuthHandler createHandler = createHandler();
        i = (sState + 35) % 128;
        sNextState = i;
        int i3 = i % 2;
        return createHandler;
    }

    public AuthHandler createHandler() {
        int i = (sNextState + 71) % 128;
        sState = i;
        AuthHandler newHandler;
        if (i % 2 != 0) {
            // Values are fetched in the order stop listener, creator, consumer registry, matching
            // the parameter order of newHandler and of the AuthHandler constructor.
            newHandler = newHandler(this.stoppedProvider.get(), this.creatorProvider.get(), this.consumerProvider.get());
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            newHandler = newHandler(this.stoppedProvider.get(), this.creatorProvider.get(), this.consumerProvider.get());
        }
        int i2 = (sNextState + 85) % 128;
        sState = i2;
        if (i2 % 2 == 0) {
            return newHandler;
        }
        try {
            Object obj2 = null;
            obj2.hashCode();
            return newHandler;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public static AuthHandlerFactory create(Provider<BackgroundStopListener> providerR1, Provider<LoginClient$Companion$CREATOR$1> providerR2, Provider<ConsumerRegistry> providerR3) {
        AuthHandlerFactory authHandlerFactory = new AuthHandlerFactory(providerR1, providerR2, providerR3);
        int i = (sState + 13) % 128;
        sNextState = i;
        if (i % 2 != 0) {
            return authHandlerFactory;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return authHandlerFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static so callers can build a handler directly from already resolved values without a
     * factory instance; the arguments go straight into the constructor.
     */
    public static AuthHandler newHandler(BackgroundStopListener stopListener, LoginClient$Companion$CREATOR$1 creator, ConsumerRegistry consumerRegistry) {
        AuthHandler authHandler = new AuthHandler(stopListener, creator, consumerRegistry);
        int i = (sNextState + 75) % 128;
        sState = i;
        i %= 2;
        return authHandler;
    }
}
