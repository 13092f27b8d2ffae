/*
 * Sets the delegate field of an EditScheduledClassBottomSheet to a given
 * EditScheduledClassDelegate through one static method. That method also recomputes branchState
 * from branchSeed before and after the assignment.
 */
package o;

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet;

public final class EditScheduledClassDelegateSetter
implements DelegateHolder<EditScheduledClassBottomSheet> {
    // Counters driven by control-flow obfuscation.
    private static int branchState;
    private static int branchSeed = 1;

    public static void setDelegate(EditScheduledClassBottomSheet editScheduledClassBottomSheet, EditScheduledClassDelegate delegate) {
        int n = 2 % 2;
        int n2 = branchSeed;
        int n3 = n2 + 43;
        branchState = n3 % 128;
        int n4 = n3 % 2;
        // With branchSeed at its initial 1, branchState becomes 44 before this line and 112 after
        // it.
        editScheduledClassBottomSheet.delegate = delegate;
        int n5 = branchSeed + 111;
        branchState = n5 % 128;
        int n6 = n5 % 2;
    }
}
