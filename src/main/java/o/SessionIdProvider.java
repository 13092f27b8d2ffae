/*
 * Dagger factory for SessionId, which needs no injected dependencies. A single SessionIdProvider
 * instance lives in the nested Holder class and create returns it, so every caller of create
 * shares one factory. get delegates to findSessionId, which calls the static newSessionId, so each
 * get still builds a new SessionId.
 */
package o;

public final class SessionIdProvider implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the throwing branches.
    private static int counter;
    private static int phase = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = phase + 111;
        counter = i2 % 128;
        int i3 = i2 % 2;
        SessionId findSessionId = findSessionId();
        int i4 = counter + 109;
        phase = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 63 / 0;
        }
        return findSessionId;
    }

    public SessionId findSessionId() {
        int i = 2 % 2;
        int i2 = phase + 63;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            newSessionId();
            throw null;
        }
        return newSessionId();
    }

    public static SessionIdProvider create() {
        int i = 2 % 2;
        int i2 = phase + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Reads the instance kept in Holder rather than constructing a factory, so repeated create
        // calls return the same object.
        SessionIdProvider factory = Holder.findSessionId_holder();
        int i4 = counter + 49;
        phase = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    /**
     * Builds a distinct SessionId on every call; nothing is cached here.
     */
    public static SessionId newSessionId() {
        int i = 2 % 2;
        SessionId sessionId = new SessionId();
        int i2 = counter + 85;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return sessionId;
    }

    // Lazily created shared instance.
    static final class Holder {
        /**
         * These counter and phase fields belong to Holder and are separate from the outer class
         * fields with the same names.
         */
        private static int phase;
        /**
         * Set in the static initializer, which the JVM runs once when Holder is first used, so the
         * shared factory is created on the first findSessionId_holder call.
         */
        private static final SessionIdProvider instance;
        private static int counter;

        static {
            int i = 1;
            counter = i;
            instance = new SessionIdProvider();
            int i2 = phase + 113;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }

        static SessionIdProvider findSessionId_holder() {
            int i = 2 % 2;
            int i2 = counter;
            int i3 = i2 + 33;
            phase = i3 % 128;
            int i4 = i3 % 2;
            SessionIdProvider sessionIdProvider = instance;
            int i5 = i2 + 49;
            phase = i5 % 128;
            int i6 = i5 % 2;
            return sessionIdProvider;
        }
    }
}
