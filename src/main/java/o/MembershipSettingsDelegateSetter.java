/*
 * Assigns a MembershipSettingsFragment its delegate field and updates the static seed.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentDelegate;

public final class MembershipSettingsDelegateSetter implements MembersInjector<MembershipSettingsFragment> {
    // Control-flow state; some parity branches below throw on purpose.
    private static int counter;
    private static int seed = 1;

    public static void setDelegate(MembershipSettingsFragment type, MembershipSettingsFragmentDelegate delegate) {
        // counter is never written in this class, so i is always 0 + 63 = 63, which is odd, and
        // the first branch assigns and returns.
        int i = counter + 63;
        seed = i % 128;
        if (i % 2 != 0) {
            type.delegate = delegate;
            return;
        }
        type.delegate = delegate;
        int i2 = 59 / 0;
    }
}
