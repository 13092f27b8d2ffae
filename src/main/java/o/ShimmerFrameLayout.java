/*
 * Member injector for DeviceMembershipFragment: injectDelegate stores the given maybeStartShimmer
 * in the fragment's delegate field and updates the static counters around the assignment.
 */
package o;

import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment;

public final class ShimmerFrameLayout implements MembersInjector<DeviceMembershipFragment> {
    private static int stateIndex;
    private static int stateSeed;
    static {
        stateSeed = 1;
    }

    public static void injectDelegate(DeviceMembershipFragment instance, maybeStartShimmer maybeStartShimmer) {
        int i = stateSeed + 113;
        stateIndex = i % 128;
        int i2 = i % 2;
        instance.delegate = maybeStartShimmer;
        stateSeed = (stateIndex + 35) % 128;
    }
}
