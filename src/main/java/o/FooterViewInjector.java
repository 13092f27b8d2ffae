/*
 * Assigns a FooterDelegate to a FitnessDisciplineQuickSelectFooterView by writing its delegate
 * field directly; the static counter updates around the write change only their own values.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectFooterView;

public final class FooterViewInjector implements MembersInjector<FitnessDisciplineQuickSelectFooterView> {
    private static int nextSequence;
    private static int sequence = 1;

    public static void injectDelegate(FitnessDisciplineQuickSelectFooterView quickSelectFooterView, FooterDelegate footerDelegate) {
        int i = sequence + 59;
        nextSequence = i % 128;
        int i2 = i % 2;
        // Overwrites any earlier delegate, and a null argument is stored as given.
        quickSelectFooterView.delegate = footerDelegate;
        int i3 = nextSequence + 1;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
