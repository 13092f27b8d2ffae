/*
 * Injects a BubbleListDelegate by assigning it straight to the InstructorsBubbleList's delegate
 * field. The counter updates around that assignment do not change which delegate is stored.
 */
package o;

import com.calmevan.ui.digital.instructors.InstructorsBubbleList;

public final class InstructorsBubbleListDelegateBinder implements TargetInjector<InstructorsBubbleList> {
    private static int counter = 1;
    private static int lastCounter;

    public static void setDelegate(InstructorsBubbleList instructor, BubbleListDelegate pointerId) {
        int check = 2 % 2;
        int next = counter + 15;
        lastCounter = next % 128;
        int parity = next % 2;
        // A direct field write, so the field must be accessible from this package and the list
        // must not be null.
        instructor.delegate = pointerId;
        int next2 = counter + 5;
        lastCounter = next2 % 128;
        int parity2 = next2 % 2;
    }
}
