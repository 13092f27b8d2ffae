/*
 * Callback contract for start, result and error notices; onError reports back a boolean.
 */
package o;

public interface Listener {
    void onResult(ListenerResult result);

    void onStart();

    boolean onError(Throwable throwable);
}
