/*
 * Dagger factory that builds a Session from a ScreenName and a ResponseUrl, each taken from its
 * own Provider. get calls createSession, which resolves both providers and hands the values to the
 * static newSession to construct the Session; of creates the factory itself. Each method also
 * advances two static counters kept below 128.
 */
package o;

public final class SessionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ScreenName> nameProvider;
    private final javax.inject.Provider<ResponseUrl> urlProvider;
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    @Override
    public Object get() {
        int guard = 2 % 2;
        // Trace from the initial sequenceB of 0: next is 83, so sequenceA becomes 83.
        int next = sequenceB + 83;
        sequenceA = next % 128;
        int i = next % 2;
        Session createSession = createSession();
        int i2 = sequenceA + 71;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 38 / 0;
        }
        return createSession;
    }

    public SessionFactory(javax.inject.Provider<ScreenName> provider, javax.inject.Provider<ResponseUrl> provider2) {
        this.nameProvider = provider;
        this.urlProvider = provider2;
    }

    public Session createSession() {
        int guard = 2 % 2;
        int next = sequenceB + 81;
        sequenceA = next % 128;
        int i = next % 2;
        // Both providers are read on every call, so each Session gets whatever values the
        // providers return at that moment.
        Session newSession = newSession(this.nameProvider.get(), this.urlProvider.get());
        int i2 = sequenceB + 11;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return newSession;
    }

    public static SessionFactory of(javax.inject.Provider<ScreenName> provider, javax.inject.Provider<ResponseUrl> provider2) {
        int guard = 2 % 2;
        SessionFactory sessionFactory = new SessionFactory(provider, provider2);
        int next = sequenceB + 87;
        sequenceA = next % 128;
        int i = next % 2;
        return sessionFactory;
    }

    public static Session newSession(ScreenName screenName, ResponseUrl responseUrl) {
        int guard = 2 % 2;
        Session session = new Session(screenName, responseUrl);
        int i2 = sequenceB + 29;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return session;
    }
}
