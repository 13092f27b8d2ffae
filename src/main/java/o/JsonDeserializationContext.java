/*
 * Casts the given Host to HostImpl and runs the HostComponents built from it.
 */
package o;

public final class JsonDeserializationContext {
    public static final void runFor(Host host) {
        HostComponents.of((HostImpl) host).run();
    }
}
