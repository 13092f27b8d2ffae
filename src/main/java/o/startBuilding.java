/*
 * Member-injection helper that writes a given ObjectIdReferenceProperty into the delegate field of
 * a JoinedProgramDetailsModalFragment and updates two static counters modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment;

public final class startBuilding implements MembersInjector<JoinedProgramDetailsModalFragment>
{
    private static int counter = 1;
    private static int index = 0;
    
    /**
     * The fragment argument must be non-null, because its field is assigned directly. With counter
     * at 1, the first call sets index to (1 + 41) % 128 = 42, and counter then becomes (42 + 31) %
     * 128 = 73.
     */
    public static void cancelAll(JoinedProgramDetailsModalFragment delegate, final ObjectIdReferenceProperty delegate2) {
        final int counter = startBuilding.counter;
        startBuilding.index = (counter + 41) % 128;
        boolean b;
        if ((counter + 41) % 2 != 0) {
            b = true;
        }
        else {
            b = false;
        }
        delegate.delegate = delegate2;
        if (b) {
            delegate = null;
            delegate.hashCode();
        }
        startBuilding.counter = (startBuilding.index + 31) % 128;
        final int index = startBuilding.index;
    }
}
