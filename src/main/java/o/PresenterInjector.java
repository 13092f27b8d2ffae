/*
 * Sets a ScheduleFragment's delegate field to the given Presenter through the static
 * injectDelegate, which also advances the two shared counters.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment;

public final class PresenterInjector implements MembersInjector<ScheduleFragment> {
    // Control-flow counters; some paths deliberately throw.
    private static int stepCount = 1;
    private static int stepState;

    public static void injectDelegate(ScheduleFragment scheduleFragment, Presenter presenter) {
        int i = stepState + 43;
        stepCount = i % 128;
        // Starting from stepState 0, i is 43 and j is 43 + 79 = 122. An even stepState always
        // yields an odd stepCount and an even j, so nextParity stays 0 and the method returns
        // after the assignment.
        int parity = i % 2;
        int nextParity;
        try {
            scheduleFragment.delegate = presenter;
            int j = stepCount + 79;
            stepState = j % 128;
            nextParity = j % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (nextParity != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
