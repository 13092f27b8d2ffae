package app;

import kotlin.jvm.functions.Function1;

import o.ArrayBuilders$DoubleBuilder;
import o.ClassUtil;

/**
 * Adapts a Kotlin one-argument function to the ClassUtil interface.
 */
public final class FunctionAdapter implements ClassUtil {
    public final Function1 function;
    // Call counters; their parity picks branches that fail on purpose.
    private static int sequence = 1;
    private static int lastSequence;

    public FunctionAdapter(Function1 function1) {
        try {
            this.function = function1;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function is handed to FunctionInvoker; its result is returned typed as
        // ArrayBuilders$DoubleBuilder.
        int i = lastSequence + 121;
        sequence = i % 128;
        ArrayBuilders$DoubleBuilder builder;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            builder = FunctionInvoker.invoke(this.function, obj);
        } else {
            builder = FunctionInvoker.invoke(this.function, obj);
            int length = ((Object[]) null).length;
        }
        int i2 = lastSequence + 31;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 36) != 36) {
            int i3 = 64 / 0;
        }
        return builder;
    }
}
