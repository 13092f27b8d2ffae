/*
 * Dagger factory that produces SessionHandler objects from a SessionDependency provider. get calls
 * the instance createHandler, which fetches the dependency from the provider and passes it to the
 * static createHandler, and that constructs a new SessionHandler. The static create wraps a
 * provider in a factory, and the static counters are shared by all instances and updated on each
 * call.
 */
package o;

public final class SessionHandlerProvider implements dagger.internal.Factory {
    // Guard counters feeding the opaque branches below.
    private static int guardCounter = 1;
    private static int guardState;
    private final javax.inject.Provider<SessionDependency> provider;

    /**
     * Wraps the provider without querying it; the dependency is fetched only when a handler is
     * created.
     */
    public static SessionHandlerProvider create(javax.inject.Provider<SessionDependency> provider) {
        int seed = 2 % 2;
        SessionHandlerProvider sessionProvider = new SessionHandlerProvider(provider);
        int next = guardCounter + 107;
        guardState = next % 128;
        int parity = next % 2;
        return sessionProvider;
    }

    /**
     * Builds a new SessionHandler around the given dependency on every call; nothing is cached.
     */
    public static SessionHandler createHandler(SessionDependency dependency) {
        int seed = 2 % 2;
        SessionHandler handler = new SessionHandler(dependency);
        int next = guardCounter + 53;
        guardState = next % 128;
        int parity = next % 2;
        return handler;
    }

    /**
     * Queries the provider on each call, so every handler is paired with whatever the provider
     * returns at that moment.
     */
    public SessionHandler createHandler() {
        int seed = 2 % 2;
        int next = guardCounter + 115;
        guardState = next % 128;
        int parity = next % 2;
        SessionHandler handler = createHandler(this.provider.get());
        int after = guardCounter + 125;
        guardState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handler;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int next = guardCounter + 103;
        guardState = next % 128;
        if (next % 2 != 0) {
            createHandler();
            throw null;
        }
        SessionHandler handler = createHandler();
        int after = guardState + 123;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 57 / 0;
        }
        return handler;
    }

    /**
     * Stores the provider only; no dependency is fetched until createHandler or get runs.
     */
    public SessionHandlerProvider(javax.inject.Provider<SessionDependency> provider) {
        this.provider = provider;
    }
}
