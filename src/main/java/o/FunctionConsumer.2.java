package o;

import kotlin.jvm.functions.Function1;

/**
 * ValueConsumer that forwards each accepted value, together with function, to Dispatcher.dispatch.
 */
public final class FunctionConsumer implements ValueConsumer {
    public final Function1 function;
    // Obfuscation counters; their parity picks the branches below.
    private static int flowIndex = 1;
    private static int flowState = 0;

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = flowState + 123;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            // The array puts function first and the value second. The last argument is the current
            // time truncated to int, so it wraps and can be negative.
            Dispatcher.dispatch(new Object[]{this.function, obj}, 1038798634, -1038798633, (int) System.currentTimeMillis());
            int i3 = 66 / 0;
        } else {
            Dispatcher.dispatch(new Object[]{this.function, obj}, 1038798634, -1038798633, (int) System.currentTimeMillis());
        }
        int i4 = flowIndex + 51;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }
}
