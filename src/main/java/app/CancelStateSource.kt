/*
 * Declares one read-only property, isCanceled, a StateHolder<Boolean> implementers supply.
 */
package app

public interface CancelStateSource {

    public val isCanceled: StateHolder<Boolean>
}
