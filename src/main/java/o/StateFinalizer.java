/*
 * Callback contract with two finalizeState overloads; the second adds a boolean flag.
 */
package o;

public interface StateFinalizer {
    void finalizeState(getLiveValue layoutState, int i);

    void finalizeState(getLiveValue layoutState, int i, boolean flag);
}
