/*
 * Implements access12902 by passing each accepted object, along with the stored Function1, to
 * BitmapCounterProvider.BuiltInFictitiousFunctionClassFactory. It returns nothing. Its only state
 * is the function and two static counters updated modulo 128.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class PostWorkoutErrorView implements access12902 {
    public final Function1 function;

    public PostWorkoutErrorView(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = counter + 115;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        BitmapCounterProvider.BuiltInFictitiousFunctionClassFactory(this.function, obj);
        int i4 = lastCounter + 11;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Static and shared by every instance; accept rewrites them as sums modulo 128.
     */
    private static int counter = 1;
    private static int lastCounter;
}
