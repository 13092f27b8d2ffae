/*
 * Member injector that sets the delegate of an EditScheduledClassBottomSheet to an
 * EditScheduledClassFragmentDelegate.
 */
package app;

import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassFragmentDelegate;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet;

public final class SheetDelegateInjector implements MemberInjector<EditScheduledClassBottomSheet> {
    private static int index = 1;
    private static int lastIndex;

    public static void injectDelegate(EditScheduledClassBottomSheet editScheduledClassBottomSheet, EditScheduledClassFragmentDelegate editScheduledClassFragmentDelegate) {
        // From the starting values, i is 25, which is odd, so the first check passes.
        int i = lastIndex + 25;
        index = i % 128;
        boolean odd = !(i % 2 == 0);
        // The delegate is assigned before the parity check, so the field is already set whichever
        // branch follows.
        editScheduledClassBottomSheet.delegate = editScheduledClassFragmentDelegate;
        if (!odd) {
            throw null;
        }
        int i2 = lastIndex + 7;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }
}
