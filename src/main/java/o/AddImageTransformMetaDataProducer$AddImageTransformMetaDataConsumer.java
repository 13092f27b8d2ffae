/*
 * Wraps a Kotlin Function1 so that each object passed to accept goes to RoundPostprocessor.valueOf
 * along with the function. The two static counters are shared across all instances.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class AddImageTransformMetaDataProducer$AddImageTransformMetaDataConsumer implements ByteBufferBackedOutputStream {
    private static int cancelAll = 0;
    private static int values = 1;
    public final Function1 valueOf;

    public AddImageTransformMetaDataProducer$AddImageTransformMetaDataConsumer(Function1 function) {
        this.valueOf = function;
    }

    @Override
    public final void accept(Object obj) {
        int i = cancelAll + 93;
        values = i % 128;
        int parity = i % 2;
        RoundPostprocessor.valueOf(this.valueOf, obj);
        // This step starts again from cancelAll, not from the values just written, and stores back
        // into values. cancelAll itself is never changed here.
        int next = cancelAll + 31;
        values = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
