/*
 * Sets an InProgressRow's delegate field to the given NumberDeserializers$DoubleDeserializer; the
 * static bind is the whole job.
 */
package o;

import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow;

public final class InProgressRowBinder implements MembersInjector<InProgressRow> {
    public static void bind(InProgressRow inProgressRow, NumberDeserializers$DoubleDeserializer delegate) {
        inProgressRow.delegate = delegate;
    }
}
