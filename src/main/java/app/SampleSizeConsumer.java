/*
 * Consumes each value by passing it, together with the Function1 captured at construction, to the
 * static LocalImageDecoder.decode.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class SampleSizeConsumer implements ValueConsumer {
    public final Function1 function;
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence = 0;

    public SampleSizeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int i = nextSequence;
        int i2 = i + 63;
        sequence = i2 % 128;
        // The value is forwarded unchanged; what is done with it and the function is decided
        // inside decode.
        LocalImageDecoder.decode(this.function, obj);
        int i3 = sequence + 51;
        nextSequence = i3 % 128;
        boolean z = false;
        if (!(i3 % 2 == 0)) {
            z = true;
        }
        if (!z) {
            int i4 = 76 / 0;
        }
    }
}
