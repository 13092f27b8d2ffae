/*
 * Wraps a single public mutable int, which starts at zero.
 */
package o;

public class IntValueHolder {
    public int value;

    public IntValueHolder() {
    }
}
