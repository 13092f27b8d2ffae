/*
 * Lets callers register and unregister listener handles of any type parameter.
 */
package o;

public interface StringListener {

    void addListener(ListenerHandle<?> listener);

    void removeListener(ListenerHandle<?> listener);
}
