/*
 * Members injector for ClassDetail that sets its delegate field; each call also updates two static
 * counters modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.ClassDetail;

public final class appendReferring implements MembersInjector<ClassDetail> {
    // Call counters; some parity states deliberately fault.
    private static int index;
    private static int sequence = 1;

    public static void setDelegate(ClassDetail classDetail, isComplete isComplete) {
        int next = index + 31;
        sequence = next % 128;
        // The field is overwritten with the given value, including null.
        classDetail.delegate = isComplete;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // With index at 0 on entry, sequence ends at 31 and index at 88.
        index = (sequence + 57) % 128;
    }
}
