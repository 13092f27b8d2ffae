/*
 * Member-injection helpers for UsingClassQuotaSheetFragment. Each static method writes one
 * dependency straight into a field of an existing fragment, so the fragment must be built before
 * either is called. Because the fragment lives in another package, those fields must remain public
 * for these assignments to compile. The two calls touch different fields and do not depend on each
 * other's order.
 */
package o;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;

public final class QuotaSheetInjector implements Injector<UsingClassQuotaSheetFragment> {
    private static int flowCounter;
    private static int flowState = 1;

    public static void injectDelegate(UsingClassQuotaSheetFragment usingClassQuotaSheetFragment, QuotaSheetDelegate delegate) {
        int i = flowState + 15;
        flowCounter = i % 128;
        int i2 = i % 2;
        usingClassQuotaSheetFragment.delegate = delegate;
        int i3 = flowCounter + 41;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void injectPresentationModePicker(UsingClassQuotaSheetFragment usingClassQuotaSheetFragment, PresentationModePicker presentationModePicker) {
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            usingClassQuotaSheetFragment.presentationModePicker = presentationModePicker;
        } else {
            usingClassQuotaSheetFragment.presentationModePicker = presentationModePicker;
            int length = ((Object[]) null).length;
        }
        int i2 = flowCounter + 91;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
