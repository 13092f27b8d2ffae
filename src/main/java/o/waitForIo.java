/*
 * Adapts a Kotlin Function1 to MapsEntryFunction: apply hands the stored function and its argument
 * to accessgetSkuDetailsMapcp$ProtoBufTypeBuilder.accessgetALLcp and returns the result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class waitForIo implements MapsEntryFunction {
    private static int sequence;
    private static int nextSlot = 1;
    public final Function1 setIconSize;

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        // nextSlot is 1 and never written in this class, so the sum is 78, which is even, and the
        // branch that returns the result is taken.
        int nextSlot2 = nextSlot + 77;
        sequence = nextSlot2 % 128;
        if ((nextSlot2 % 2 != 0 ? 'A' : (char) 2) == 2) {
            return accessgetSkuDetailsMapcp$ProtoBufTypeBuilder.accessgetALLcp(this.setIconSize, obj);
        }
        accessgetSkuDetailsMapcp$ProtoBufTypeBuilder.accessgetALLcp(this.setIconSize, obj);
        Object obj2 = null;
        obj2.hashCode();
        throw null;
    }

    public waitForIo(Function1 function1) {
        this.setIconSize = function1;
    }
}
