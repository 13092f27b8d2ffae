/*
 * Adapts a Kotlin Function1 to the access12902 consumer interface. accept passes the stored
 * function and the received argument to isCompatibleWithCurrentCompilerVersion.dispatch, together
 * with two fixed ints and the current time in milliseconds cast to int.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class localTimeParser implements access12902 {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final Function1 function;

    @Override // o.access12902
    public final void accept(Object t) {
        int i = 2 % 2;
        int i1 = primaryCounter + 29;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        isCompatibleWithCurrentCompilerVersion.dispatch(new Object[]{this.function, t}, -1842132226, 1842132226, (int) System.currentTimeMillis());
        int i3 = primaryCounter + 61;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public localTimeParser(Function1 function1) {
        this.function = function1;
    }
}
