/*
 * Injects a MembershipDelegate into a DeviceMembershipFragment by assigning the fragment's
 * delegate field directly.
 */
package o;

import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment;

public final class DeviceMembershipDelegateBinder implements Injector<DeviceMembershipFragment> {
    // Counters used only by the padding arithmetic below.
    private static int stateA = 1;
    private static int stateB;

    /**
     * Writes the field unconditionally, so a null delegate replaces any existing one; with stateA
     * at 1, i1 is 46 and i2 is 0.
     */
    public static void setDelegate(DeviceMembershipFragment deviceMembershipFragment, MembershipDelegate delegate) {
        int i = 2 % 2;
        int i1 = stateA + 45;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        deviceMembershipFragment.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
    }
}
