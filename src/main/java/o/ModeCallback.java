/*
 * Callback interface that takes a boolean flag and answers an int query with a boolean.
 */
package o;

public interface ModeCallback {
    void cancel(boolean flag);

    boolean valueOf(int i);
}
