/*
 * The constructor keeps neither argument and only reads SharedState.value into a local.
 */
package o;

public final class ListenerBytesHolder {
    public ListenerBytesHolder(ListenerSource source, byte[] bytes) {
        int value = SharedState.value;
    }
}
