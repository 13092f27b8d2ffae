/*
 * Wraps a Kotlin Function1 so that each object passed to accept goes to
 * RoundPostprocessor.cancelAll along with the function. The two static counters are shared by
 * every instance and are updated without synchronization.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class AddImageTransformMetaDataProducer$1 implements ByteBufferBackedOutputStream {
    private static int cancelAll = 1;
    private static int values = 0;
    public final Function1 INotificationSideChannel;

    public AddImageTransformMetaDataProducer$1(Function1 function) {
        this.INotificationSideChannel = function;
    }

    @Override
    public final void accept(Object obj) {
        int i = cancelAll + 93;
        // Each update is reduced modulo 128, keeping the stored counter in 0..127. For example,
        // cancelAll = 1 gives i = 94, so values becomes 94 and the even branch runs.
        values = i % 128;
        if (i % 2 == 0) {
            RoundPostprocessor.cancelAll(this.INotificationSideChannel, obj);
        } else {
            RoundPostprocessor.cancelAll(this.INotificationSideChannel, obj);
            int quotient = 90 / 0;
        }
        int next = values + 41;
        cancelAll = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
