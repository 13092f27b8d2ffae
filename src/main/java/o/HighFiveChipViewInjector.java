/*
 * Assigns a ChipDelegate to a HighFiveChipView's delegate field through one static method,
 * rewriting the two shared static counters around the assignment.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.postdetail.epoxy.highfivechip.HighFiveChipView;

public final class HighFiveChipViewInjector implements Injector<HighFiveChipView>
{
    // counters that only steer the branches below
    private static int sequence;
    private static int cursor = 1;

    public static void injectDelegate(final HighFiveChipView highFiveChipView, final ChipDelegate delegate) {
        final int n = sequence + 75;
        cursor = n % 128;
        final int n2 = n % 2;
        // The delegate is set after the first counter update and before the second.
        highFiveChipView.delegate = delegate;
        final int n3 = cursor + 77;
        sequence = n3 % 128;
        if (n3 % 2 == 0) {
            return;
        }
        final int n4 = 2 / 0;
    }
}
