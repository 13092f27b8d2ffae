/*
 * Compares runtime classes exactly: a subclass never matches, and a null first argument throws.
 */
package o;

public final class SkyLayerKt {
    public static final boolean isSameClass(Object first, Object second) {
        return first.getClass() == second.getClass();
    }
}
