/*
 * Adapts a Kotlin Function1 to access12902. accept passes the function and the value, plus two
 * fixed ints and the truncated current time, to CourseCapabilities.setIconSize.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements access12902 {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // o.access12902
    public final void accept(Object obj) {
        CourseCapabilities.setIconSize(new Object[]{this.function, obj}, -1109374506, 1109374511, (int) System.currentTimeMillis());
    }
}
