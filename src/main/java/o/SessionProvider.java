/*
 * Singleton factory for app.Session objects: instance returns one shared provider, while get,
 * createSession and newSession each return a new Session.
 */
package o;

import app.Session;

public final class SessionProvider implements ObjectFactory {

    /**
     * The holder defers creating the shared instance until instance is first called, relying on
     * class initialization.
     */
    static final class Holder {
        private static final SessionProvider INSTANCE = new SessionProvider();

        static SessionProvider instance() {
            return INSTANCE;
        }
    }

    public Session createSession() {
        return newSession();
    }

    public static Session newSession() {
        return new Session();
    }

    @Override
    public Object get() {
        return createSession();
    }

    public static SessionProvider instance() {
        return Holder.instance();
    }
}
