/*
 * Injects a singleOrNull__ajY_9A into a MembershipErrorFragment by writing the fragment's public
 * delegate field. The class implements isVirtual for that fragment type and keeps two static
 * counters that are updated modulo 128.
 */
package o;

import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment;

public final class Multisets41 implements isVirtual<MembershipErrorFragment> {
    private static int BuiltInFictitiousFunctionClassFactory = 1;
    private static int accessgetALLcp;

    public static void setIconSize(MembershipErrorFragment membershipErrorFragment, singleOrNull__ajY_9A delegate) {
        int i = 2 % 2;
        int i2 = BuiltInFictitiousFunctionClassFactory + 29;
        accessgetALLcp = i2 % 128;
        int i3 = i2 % 2;
        membershipErrorFragment.delegate = delegate;
        if (i3 != 0) {
            throw null;
        }
        int i4 = BuiltInFictitiousFunctionClassFactory + 35;
        accessgetALLcp = i4 % 128;
        int i5 = i4 % 2;
    }
}
