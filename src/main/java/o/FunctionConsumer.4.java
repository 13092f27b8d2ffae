/*
 * Adapts a Kotlin Function1 to the Consumer interface: accept passes each received object to
 * FunctionCalls.invoke along with the wrapped function and returns nothing.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer
{
    /**
     * Static, so all instances share these counters. accept sets nextSlot to (currentSlot + 107) %
     * 128, which gives 108 while currentSlot is 1.
     */
    private static int nextSlot;
    private static int currentSlot = 1;
    public final Function1 function;
    
    @Override
    public final void accept(final Object o) {
        // Counter bookkeeping from the obfuscator; the division branch is never taken.
        final int n = 2 % 2;
        final int sum = currentSlot + 107;
        nextSlot = sum % 128;
        final int parity = sum % 2;
        FunctionCalls.invoke(this.function, o);
        if (parity != 0) {
            final int n2 = 47 / 0;
        }
    }
    
    public FunctionConsumer(final Function1 function) {
        this.function = function;
    }
}
