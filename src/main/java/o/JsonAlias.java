/*
 * Wraps a Kotlin Function1 as a MapsEntryFunction. apply passes the stored function and its
 * argument to Vec3.findIgnoreUnknownProperties and returns that getActiveSeconds result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class JsonAlias implements MapsEntryFunction {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;
    public final Function1 function;

    public JsonAlias(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i2 = flowCounter + 105;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        getActiveSeconds result = Vec3.findIgnoreUnknownProperties(this.function, obj);
        if (i3 == 0) {
            int i4 = 73 / 0;
        }
        return result;
    }
}
