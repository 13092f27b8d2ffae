/*
 * Sets the delegate field of a BodyFocusDiagram, after updating a private static counter whose
 * parity picks which of two branches makes the assignment.
 */
package o;

import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram;

public final class BodyFocusDiagramInjector implements Injector<BodyFocusDiagram> {
    private static int sequenceNumber = 1;

    private static int lastSequenceNumber;

    public static void injectMembers(final BodyFocusDiagram diagram, final DelegateDescriptor delegate) {
        final int i = sequenceNumber + 93;
        lastSequenceNumber = i % 128;
        // sequenceNumber is never reassigned in this class, so i is 94 on every call and the else
        // branch runs.
        if ((i % 2) != 0) {
            diagram.delegate = delegate;
            // always throws ArithmeticException
            int j = 86 / 0;
        }
        else {
            diagram.delegate = delegate;
        }
    }
}
