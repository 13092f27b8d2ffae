/*
 * Declares a contract for types that expose their lifecycle state.
 */
package o

public interface LifecycleHolder {
    public val lifecycle: LifecycleState
}
