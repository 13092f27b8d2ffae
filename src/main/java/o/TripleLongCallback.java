/*
 * Abstract callback that subclasses implement to receive three long values together.
 */
package o;

public abstract class TripleLongCallback {
    public abstract void apply(long first, long second, long third);
}
