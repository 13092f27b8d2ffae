/*
 * Adapts a Kotlin Function1 to access12902: accept passes the stored function and the incoming
 * object to trySelect.ProtoBufTypeBuilder, stepping two static counters on each call.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements access12902 {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = sequenceA;
        int i3 = i2 + 75;
        // With sequenceA at 1 the sum is 76, so sequenceB becomes 76 and i4 is 0, which takes the
        // first branch.
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        Function1 function1 = this.function;
        if (i4 == 0) {
            trySelect.ProtoBufTypeBuilder(new Object[]{function1, obj}, -2112726227, 2112726229, (int) System.currentTimeMillis());
            return;
        }
        trySelect.ProtoBufTypeBuilder(new Object[]{function1, obj}, -2112726227, 2112726229, (int) System.currentTimeMillis());
        int i5 = 0 / 0;
    }

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    private static int sequenceA = 1;
    private static int sequenceB;
}
