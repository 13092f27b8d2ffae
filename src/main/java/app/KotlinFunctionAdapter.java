/*
 * Adapts a Kotlin Function1 to the Mapper interface. apply passes the function and its input to
 * FunctionLists.invokeToList and returns the List that comes back.
 */
package app;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KotlinFunctionAdapter implements Mapper {
    private static int seedA;
    private static int seedB = 1;
    public final Function1 function;

    public KotlinFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The try/catch only rethrows. The updates to seedA and seedB before and after do not
        // change the returned list.
        int obj2;
        try {
            obj2 = seedB + 71;
            seedA = obj2 % 128;
        } catch (Exception e) {
            throw e;
        }
        List list = FunctionLists.invokeToList(this.function, obj);
        int obj3 = seedA + 9;
        seedB = obj3 % 128;
        return list;
    }
}
