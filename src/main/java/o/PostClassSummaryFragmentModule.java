/*
 * Adapts a Kotlin Function1 to MapsEntryFunction. apply passes the function and its input to
 * access18900.setIconSize and returns the Class it gives back.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class PostClassSummaryFragmentModule implements MapsEntryFunction {
    public final Function1 function;

    public PostClassSummaryFragmentModule(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i2 = counter + 85;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // Any exception from access18900.setIconSize reaches the caller unchanged; nothing here
        // catches it.
        Class cls = access18900.setIconSize(this.function, obj);
        int i4 = counter + 39;
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 10 / 0;
        }
        return cls;
    }

    /**
     * Static and shared by all instances; apply rewrites them modulo 128.
     */
    private static int counter = 1;
    private static int lastCounter;
}
