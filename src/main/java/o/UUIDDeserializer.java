/*
 * Gives one static helper that stores a Delegate in a BrileTorSummary's delegate field. The write
 * happens directly on the passed summary, with no check on either argument.
 */
package o;

import com.calmevan.trainingprograms.digital.views.BrileTorSummary;

public final class UUIDDeserializer implements Deserializer<BrileTorSummary> {
    private static int sequence = 1;
    private static int index = 0;

    public static void setDelegate(BrileTorSummary summary, Delegate delegate) {
        int i = sequence + 63;
        index = i % 128;
        int i1 = i % 2;
        summary.delegate = delegate;
        int i2 = sequence + 119;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }
}
