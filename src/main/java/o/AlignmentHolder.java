/*
 * Holds a static setFlag hook whose body ignores the given flag.
 */
package o;

public final class AlignmentHolder {
    public static final void setFlag(boolean z) {
    }
}
