/*
 * Adapts a Kotlin Function1 to the access12902 consumer interface: each accept passes its
 * argument, together with the stored action, to FunctionInvoker.invoke.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements access12902 {
    private static int stateCounter = 0;
    private static int stateFlag = 1;
    /**
     * Public and final, so the wrapped function stays fixed for the consumer's whole life.
     */
    public final Function1 action;

    public FunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override // o.access12902
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = stateFlag + 75;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        FunctionInvoker.invoke(this.action, obj);
        if (i3 != 0) {
            int i4 = 10 / 0;
        }
    }
}
