/*
 * Factory that builds ImplicitSession objects from four providers: get calls createImplicit, which
 * pulls a fresh value from each provider and passes them to newImplicit, the one place the
 * constructor is called. The static create builds the factory itself. Every method also rewrites
 * one of the static sequence and state counters, kept modulo 128 and shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class ImplicitFactory implements dagger.internal.Factory {
    private final Provider<AuthRepository> authRepository;
    private final Provider<ConfigStore> configStore;
    private final Provider<EventLogger> eventLogger;
    private final Provider<SessionStore> sessionStore;
    /**
     * Static, so every factory instance reads and writes the same two counters.
     */
    private static int sequence = 0;
    private static int state = 1;

    /**
     * Returns the session from createImplicit, typed as Object to satisfy the Factory interface.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state;
        int i3 = i2 + 21;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        ImplicitSession implicitSession = createImplicit();
        int i5 = sequence;
        int i6 = i5 + 13;
        state = i6 % 128;
        int i7 = i6 % 2;
        return implicitSession;
    }

    /**
     * Argument order is authRepository, sessionStore, configStore, eventLogger, and it differs
     * from the order the fields are declared.
     */
    public ImplicitFactory(Provider<AuthRepository> provider, Provider<SessionStore> provider2, Provider<ConfigStore> provider3, Provider<EventLogger> provider4) {
        this.authRepository = provider;
        this.sessionStore = provider2;
        this.configStore = provider3;
        this.eventLogger = provider4;
    }

    public ImplicitSession createImplicit() {
        int i = 2 % 2;
        int i2 = sequence;
        int i3 = i2 + 109;
        state = i3 % 128;
        int i4 = i3 % 2;
        // The providers are queried on every call in this order, so each session gets whatever
        // each provider returns at that moment.
        AuthRepository authRepository = this.authRepository.get();
        SessionStore sessionStore = this.sessionStore.get();
        ConfigStore configStore = this.configStore.get();
        EventLogger eventLogger = this.eventLogger.get();
        ImplicitSession implicitSession = newImplicit(authRepository, sessionStore, configStore, eventLogger);
        int i5 = sequence;
        int i6 = i5 + 109;
        state = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 50 / 0;
        }
        return implicitSession;
    }

    public static ImplicitFactory create(Provider<AuthRepository> provider, Provider<SessionStore> provider2, Provider<ConfigStore> provider3, Provider<EventLogger> provider4) {
        int i = 2 % 2;
        int i2 = sequence;
        int i3 = i2 + 77;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            return new ImplicitFactory(provider, provider2, provider3, provider4);
        }
        int i4 = 88 / 0;
        return new ImplicitFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds a session directly from the given values with no providers involved.
     */
    public static ImplicitSession newImplicit(AuthRepository authRepository, SessionStore sessionStore, ConfigStore configStore, EventLogger eventLogger) {
        int i = 2 % 2;
        ImplicitSession implicitSession = new ImplicitSession(authRepository, sessionStore, configStore, eventLogger);
        int i2 = state;
        int i3 = i2 + 95;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
        return implicitSession;
    }
}
