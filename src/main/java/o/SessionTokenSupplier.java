/*
 * Singleton factory whose get returns SessionStore.getSessionToken afresh on every call, holding
 * no value itself.
 */
package o;

public final class SessionTokenSupplier implements dagger.internal.Factory {
    public static final SessionTokenSupplier INSTANCE = new SessionTokenSupplier();

    private SessionTokenSupplier() {
    }

    @Override
    public final Object get() {
        AntDisconnectMessage disconnect = AntMessageFromAnt.disconnect;
        return SessionStore.getSessionToken();
    }
}
