/*
 * Static setDelegate writes a SetterlessProperty straight into a DayNumber's delegate field,
 * replacing any earlier value.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayNumber;

public final class DayNumberDelegate implements MembersInjector<DayNumber> {
    public static void setDelegate(DayNumber dayNumber, SetterlessProperty setterlessProperty) {
        dayNumber.delegate = setterlessProperty;
    }
}
