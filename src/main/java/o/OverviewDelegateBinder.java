/*
 * Injects an OverviewDelegate into an OverviewFragment by writing it straight into the fragment's
 * public delegate field through the static bindDelegate.
 */
package o;

import com.calmevan.profile.screen.overview.OverviewFragment;

public final class OverviewDelegateBinder implements InstanceInjector<OverviewFragment> {
    public static void bindDelegate(OverviewFragment instance, OverviewDelegate delegate) {
        int next = counter + 1;
        remainder = next % 128;
        // Replaces any delegate already set; the argument is stored as given, null included.
        instance.delegate = delegate;
        int after = remainder + 37;
        counter = after % 128;
    }

    // Rolling counters mixed into the control flow.
    private static int remainder;
    private static int counter = 1;
}
