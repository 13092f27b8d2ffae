/*
 * Adapts a Kotlin Function1 to access12902: accept hands the stored function and the value
 * together to BitmapCounterProvider.setIconSize.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class addHeaders implements access12902 {
    /**
     * Static counters shared by all instances; each update takes a sum modulo 128, keeping them in
     * 0..127.
     */
    private static int lastSequence = 0;
    private static int sequence = 1;
    /**
     * The function given at construction; public and final, so it is readable but never replaced.
     */
    public final Function1 findIgnoreUnknownProperties;

    @Override
    public final void accept(Object value) {
        int i = sequence + 69;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            BitmapCounterProvider.setIconSize(this.findIgnoreUnknownProperties, value);
            ((Object) null).hashCode();
            throw null;
        }
        BitmapCounterProvider.setIconSize(this.findIgnoreUnknownProperties, value);
        int i2 = sequence + 53;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public addHeaders(Function1 function) {
        this.findIgnoreUnknownProperties = function;
    }
}
