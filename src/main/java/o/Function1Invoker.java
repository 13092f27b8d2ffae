/*
 * Adapts a Kotlin Function1 to the ClassUtil interface: apply passes the stored function and its
 * argument to StringCollectionSerializer.values and returns that result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class Function1Invoker implements ClassUtil {
    // Counters that only select the guarded branches below.
    private static int toggle;
    private static int counter = 1;
    public final Function1 function;

    public Function1Invoker(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = toggle + 37;
        counter = i % 128;
        int i2 = i % 2;
        Function1 function1 = this.function;
        // The function is not invoked directly here; the call into
        // StringCollectionSerializer.values decides the result.
        findSerializerByAnnotations result = StringCollectionSerializer.values(function1, obj);
        int i3 = counter + 107;
        toggle = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }
}
