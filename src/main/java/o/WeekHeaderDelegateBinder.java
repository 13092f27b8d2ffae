/*
 * Member injector for WeekHeader. Its static bindDelegate writes the given WeekHeaderDelegate
 * straight into the header's delegate field.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.WeekHeader;

public final class WeekHeaderDelegateBinder implements MembersBinder<WeekHeader> {
    private static int flowState;
    private static int flowCounter = 1;

    public static void bindDelegate(WeekHeader weekHeader, WeekHeaderDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowCounter + 23;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Nothing is validated before the write, so a null delegate is stored as given.
        weekHeader.delegate = delegate;
        int i4 = flowState + 115;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
