/*
 * Holds one public mutable boolean, enabled, which starts false.
 */
package o;

public final class EvaluationFlags {
    public boolean enabled;
}
