/*
 * Declares a single error callback for values of type V; V itself is not used by that method.
 */
package o;

public interface ConnectDevicesModalModule<V> {
    void onError(Throwable th);
}
