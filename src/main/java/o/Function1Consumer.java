/*
 * Adapts a Kotlin Function1 to ObjectConsumer: accept passes each object to FunctionCalls.invoke
 * with the stored function and discards any result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements ObjectConsumer {

    private static int flowCounter = 1;

    private static int flowIndex = 0;

    public final Function1 function;

    public Function1Consumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int i = flowCounter + 35;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            FunctionCalls.invoke(this.function, obj);
        } else {
            FunctionCalls.invoke(this.function, obj);
            // Deliberately throws ArithmeticException on this branch.
            int i2 = 90 / 0;
        }
    }
}
