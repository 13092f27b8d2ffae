/*
 * Sets the delegate field of a RaltabexScheduleFragment directly, and the static helper keeps no
 * state and replaces any delegate already assigned.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment;

public final class RaltabexScheduleFragmentMembersInjector implements isVirtual<RaltabexScheduleFragment> {
    public static void injectDelegate(RaltabexScheduleFragment raltabexScheduleFragment, FragmentDelegate fragmentDelegate) {
        raltabexScheduleFragment.delegate = fragmentDelegate;
    }
}
