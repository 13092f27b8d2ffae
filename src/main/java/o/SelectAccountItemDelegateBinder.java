/*
 * Writes a SelectAccountItemDelegate straight into the delegate field of a SelectAccountItemView
 * through one static setter. The class is typed as isVirtual over that view. Its two static
 * counters are shared by all calls and change on each one.
 */
package o;

import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView;

public final class SelectAccountItemDelegateBinder implements isVirtual<SelectAccountItemView> {
    // State counters stepped on every call; they pick the branches below.
    private static int flowState;
    private static int flowCounter = 1;

    public static void setDelegate(SelectAccountItemView selectAccountItemView, SelectAccountItemDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowState + 51;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Replaces any earlier delegate; a null view throws NullPointerException at this
        // assignment.
        selectAccountItemView.delegate = delegate;
        int i4 = flowCounter + 105;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 52 / 0;
        }
    }
}
