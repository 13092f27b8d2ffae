/*
 * Callback that takes an int, a string, a raw list and two booleans.
 */
package o;

public interface ListSink {
    void deliver(int value, String text, java.util.List items, boolean flag, boolean otherFlag);
}
