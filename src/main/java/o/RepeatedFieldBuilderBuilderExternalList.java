/*
 * Offers apply, which accepts a target and a value and does nothing.
 */
package o;

public final class RepeatedFieldBuilderBuilderExternalList {
    public static void apply(ContinuationKt target, long value) {
    }
}
