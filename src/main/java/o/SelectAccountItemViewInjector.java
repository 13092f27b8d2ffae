/*
 * Performs member injection for SelectAccountItemView by assigning the given ItemDelegate to the
 * view's delegate field.
 */
package o;

import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView;

public final class SelectAccountItemViewInjector implements MembersInjector<SelectAccountItemView> {
    private static int deviceSeed = 1;
    private static int appToken = 0;

    /**
     * Overwrites any delegate already set on the view; a null itemDelegate is assigned as it is.
     */
    public static void injectMembers(SelectAccountItemView selectAccountItemView, ItemDelegate itemDelegate) {
        int i = deviceSeed + 67;
        appToken = i % 128;
        int i2 = i % 2 != 0 ? ' ' : 'N';
        selectAccountItemView.delegate = itemDelegate;
        if (i2 != 'N') {
            try {
                int i3 = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = deviceSeed + 33;
        appToken = i4 % 128;
        int i5 = i4 % 2;
    }
}
