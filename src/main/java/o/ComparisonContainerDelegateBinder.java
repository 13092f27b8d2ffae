/*
 * Sets a ComparisonViewDelegate on a ComparisonContainerView by assigning the view's delegate
 * field directly. The method is static, so no binder instance is needed.
 */
package o;

import com.calmevan.membership.common.ui.comparison.ComparisonContainerView;

public final class ComparisonContainerDelegateBinder implements MembersBinder<ComparisonContainerView> {

    // Parity counters; the branches that test them are never taken.
    private static int sequence = 1;

    private static int savedSequence;

    public static void bindDelegate(ComparisonContainerView view, ComparisonViewDelegate delegate) {
        int zero = 2 % 2;
        int next = savedSequence + 41;
        sequence = next % 128;
        int parity = next % 2;
        // No null check is made: a null delegate is stored as given.
        view.delegate = delegate;
        int after = sequence + 85;
        savedSequence = after % 128;
        int afterParity = after % 2;
    }
}
