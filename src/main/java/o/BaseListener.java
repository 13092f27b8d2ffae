/*
 * No-op Listener base; extend it and override only the needed callbacks.
 */
package o;

public class BaseListener<T> implements Listener<T> {
    @Override // o.Listener
    public void onValue(T t) {
    }

    @Override // o.Listener
    public void onReset() {
    }
}
