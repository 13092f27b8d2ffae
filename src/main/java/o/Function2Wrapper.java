/*
 * Adapts a Kotlin Function2 to the Invocable interface. invoke passes the wrapped function and
 * both arguments to Functions.invoke and returns its Boolean result, while stepping two shared
 * static counters.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class Function2Wrapper implements Invocable {
    // Rolling counters stepped on each call.
    private static int rollingCounter;
    private static int rollingStep = 1;
    public final Function2 function;

    @Override
    public final Object invoke(Object first, Object second) {
        int base = 2 % 2;
        int next = rollingCounter + 85;
        rollingStep = next % 128;
        int parity = next % 2;
        Boolean bool = Functions.invoke(function, first, second);
        int after = rollingCounter + 87;
        rollingStep = after % 128;
        int afterParity = after % 2;
        return bool;
    }

    public Function2Wrapper(Function2 function) {
        this.function = function;
    }
}
