/*
 * Injection helper for FitnessDisciplineQuickSelectFooterView. injectDelegate writes the given
 * setBoxStrokeWidthResource into the view's delegate field, and the static primaryCounter and
 * secondaryCounter are updated modulo 128 around that assignment.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectFooterView;

public final class ViewDelegateBinder implements isVirtual<FitnessDisciplineQuickSelectFooterView> {

    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public static void injectDelegate(FitnessDisciplineQuickSelectFooterView view, setBoxStrokeWidthResource delegate) {
        int unused = 2 % 2;
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        view.delegate = delegate;
        int i3 = primaryCounter + 93;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
