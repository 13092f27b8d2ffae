/*
 * Member injector for MembershipModalParentFragment. The static injectMembers assigns the given
 * KotshiTargetMetricsResponseJsonAdapter directly to the fragment's delegate field, so the
 * fragment must be non-null and the field must stay visible from package o.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment;

public final class logIllegalLfuFraction implements isVirtual<MembershipModalParentFragment> {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    public static void injectMembers(MembershipModalParentFragment membershipModalParentFragment, KotshiTargetMetricsResponseJsonAdapter kotshiTargetMetricsResponseJsonAdapter) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 67;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        membershipModalParentFragment.delegate = kotshiTargetMetricsResponseJsonAdapter;
        if (i3 == 0) {
            int i4 = 2 / 0;
        }
    }
}
