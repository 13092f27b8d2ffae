/*
 * Shutdownable subtype that declares a no-argument shutdown() method.
 */
package o;

public interface ShutdownHandle extends Shutdownable {
    void shutdown();
}
