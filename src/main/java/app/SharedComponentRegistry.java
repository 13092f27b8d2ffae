/*
 * Keeps the current SharedComponent in a volatile field that starts as a default built with a null
 * argument; getInstance() returns whatever it currently holds.
 */
package app;

public final class SharedComponentRegistry {
    private static final SharedComponent DEFAULT = new DefaultSharedComponent(null);
    private static volatile SharedComponent instance = DEFAULT;

    public static SharedComponent getInstance() {
        return instance;
    }
}
