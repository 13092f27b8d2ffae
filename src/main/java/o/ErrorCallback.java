/*
 * Single-method callback that receives the Throwable when an operation fails.
 */
package o;

public interface ErrorCallback<V> {
    void onError(Throwable error);
}
