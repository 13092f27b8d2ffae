/*
 * Adapts a Kotlin Function1 to the access12902 consumer interface so it can be used wherever that
 * interface is expected.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements access12902 {
    private static int flowCounter = 0;
    private static int flowState = 1;
    public final Function1 function;

    @Override // o.access12902
    public final void accept(Object value) {
        int zero = 2 % 2;
        int step = flowCounter + 45;
        flowState = step % 128;
        int parity = step % 2;
        // The function is not invoked here; it is handed together with the value to a static
        // helper on hashMapOf, which decides how it is applied.
        hashMapOf.accessgetALLcp(this.function, value);
        int nextStep = flowCounter + 79;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
