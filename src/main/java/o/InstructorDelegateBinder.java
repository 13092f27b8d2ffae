/*
 * Injects a delegate into an InstructorListItem by writing the given lambda straight into its
 * delegate field, updating the static counters before and after the write.
 */
package o;

import com.calmevan.trainingprograms.digital.views.instructors.InstructorListItem;

public final class InstructorDelegateBinder implements isVirtual<InstructorListItem> {
    // Call counters, mixed on every call.
    private static int savedCounter;
    private static int counter = 1;

    public static void setDelegate(InstructorListItem instructorListItem, EditBlockModalFragmentDelegateExternalSyntheticLambda0 delegate) {
        int i = (2 % 2);
        savedCounter = (counter + 1) % 128;
        int i2 = ((counter + 1) % 2);
        instructorListItem.delegate = delegate;
        // This is recomputed from counter, which this method never changes. With counter at 1,
        // savedCounter ends as 70.
        savedCounter = (counter + 69) % 128;
        if ((counter + 69) % 2 != 0) {
            throw null;
        }
    }
}
