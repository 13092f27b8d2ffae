/*
 * Injects a MembersCountedDelegate into a MembersCountedInContainerDigital view by writing its
 * delegate field directly; this is the member-injection step for that view.
 */
package o;

import com.calmevan.digital.details.views.MembersCountedInContainerDigital;

public final class GeneratedMessageFieldAccessorTableRepeatedMessageFieldAccessor implements MemberInjector<MembersCountedInContainerDigital> {
    private static int branchCounter = 1;
    private static int branchState;

    /**
     * The field is assigned from package o, so it must remain public on the view class. A null
     * target throws NullPointerException at the assignment.
     */
    public static void setDelegate(MembersCountedInContainerDigital membersCountedInContainerDigital, MembersCountedDelegate delegate) {
        int i = 2 % 2;
        int i2 = branchCounter + 69;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        membersCountedInContainerDigital.delegate = delegate;
        if (i3 != 0) {
            int i4 = 96 / 0;
        }
        int i5 = branchCounter + 99;
        branchState = i5 % 128;
        int i6 = i5 % 2;
    }
}
