/*
 * Holds one PointerEventTimeoutCancellationException, created with each instance and returned
 * unchanged by its getter.
 */
package o;

public final class ClearAndSetSemanticsElement {
    private final PointerEventTimeoutCancellationException cancellation = new PointerEventTimeoutCancellationException();

    public final PointerEventTimeoutCancellationException getCancellation() {
        return this.cancellation;
    }
}
