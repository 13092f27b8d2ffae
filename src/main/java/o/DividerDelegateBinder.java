/*
 * Injects a DividerDelegate into a DayDivider by assigning its delegate field directly.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayDivider;

public final class DividerDelegateBinder implements MembersInjector<DayDivider> {
    public static void bind(DayDivider divider, DividerDelegate delegate) {
        divider.delegate = delegate;
    }
}
