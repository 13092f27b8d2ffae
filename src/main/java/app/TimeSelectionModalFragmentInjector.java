/*
 * Member injector for TimeSelectionModalFragment: its static injectDelegate writes the given
 * TimeSelectionDelegate straight into the fragment's delegate field, replacing any earlier value.
 */
package app;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

public final class TimeSelectionModalFragmentInjector implements InstanceInjector<TimeSelectionModalFragment> {
    private static int seed = 0;
    private static int guard = 1;

    public static void injectDelegate(TimeSelectionModalFragment fragment, TimeSelectionDelegate delegate) {
        int i = 2 % 2;
        int i2 = guard + 19;
        seed = i2 % 128;
        int i3 = i2 % 2;
        fragment.delegate = delegate;
        i2 = seed + 79;
        guard = i2 % 128;
        int i4 = i2 % 2;
    }
}
