package o;

import kotlin.jvm.functions.Function2;

/**
 * Calls a Kotlin Function2 with both arguments, as Function2Consumer forwards them.
 */
public final class Function2Invoker {
    private Function2Invoker() {
    }

    public static void invoke(Function2 function, Object t, Object u) {
        function.invoke(t, u);
    }
}
