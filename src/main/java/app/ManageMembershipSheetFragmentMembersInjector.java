/*
 * Sets dependency fields directly on a membership sheet fragment, one static method per field.
 * Each method also steps the shared static counters before and after the assignment.
 */
package app;

public final class ManageMembershipSheetFragmentMembersInjector implements FieldInjector<com.calmevan.membership.gating.manage.ManageMembershipSheetFragment> {
    // Counters stepped on every call; their parity decides the guarded branches.
    private static int sFirstIndex = 0;
    private static int sSecondIndex = 1;

    public static void setDelegate(com.calmevan.membership.gating.manage.ManageMembershipSheetFragment manageMembershipSheetFragment, SheetDelegate delegate) {
        int i = 2 % 2;
        int i2 = sFirstIndex + 65;
        sSecondIndex = i2 % 128;
        int i3 = i2 % 2;
        // The field is assigned before the second parity check runs.
        manageMembershipSheetFragment.delegate = delegate;
        // sFirstIndex is not changed here, so from its start value 0, i4 is 75, which is odd, and
        // sSecondIndex ends at 75.
        int i4 = sFirstIndex + 75;
        sSecondIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 15 / 0;
        }
    }

    public static void setPresentationModePicker(com.calmevan.membership.gating.manage.ManageMembershipSheetFragment manageMembershipSheetFragment, PresentationModePicker presentationModePicker) {
        int i = 2 % 2;
        // With sSecondIndex at its start value 1, i2 is 8, so sFirstIndex becomes 8 and i3 is 0.
        int i2 = (sSecondIndex + 7) % 128;
        sFirstIndex = i2;
        int i3 = i2 % 2;
        manageMembershipSheetFragment.presentationModePicker = presentationModePicker;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // With sSecondIndex still at 1, i5 is 76 and sFirstIndex ends at 76.
        int i5 = sSecondIndex + 75;
        sFirstIndex = i5 % 128;
        int i6 = i5 % 2;
    }
}
