/*
 * Injects a BubbleDelegate into an InstructorBubble by writing it directly into the bubble's
 * delegate field.
 */
package o;

import com.calmevan.ui.digital.instructors.InstructorBubble;

public final class BubbleDelegateBinder implements MemberInjector<InstructorBubble> {
    private static int sCounter;
    private static int sSeed = 1;

    /**
     * Static entry point. Both the target bubble and its delegate come from the caller. Each
     * branch stores the delegate before anything else happens.
     */
    public static void injectDelegate(InstructorBubble instructorBubble, BubbleDelegate delegate) {
        int i = 2 % 2;
        int size = sCounter + 53;
        sSeed = size % 128;
        if (size % 2 == 0) {
            instructorBubble.delegate = delegate;
            throw null;
        }
        instructorBubble.delegate = delegate;
        int size2 = sCounter + 123;
        sSeed = size2 % 128;
        int i2 = size2 % 2;
    }
}
