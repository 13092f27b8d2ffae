/*
 * Holds one Client, built by ClientFactory when this class is initialized, and returns that same
 * instance on every call.
 */
package o;

public final class ClientHolder {
    private static final Client INSTANCE = ClientFactory.create();

    public static final Client getInstance() {
        return INSTANCE;
    }
}
