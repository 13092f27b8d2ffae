/*
 * Wraps a Function2 and, on each two-argument call, hands it with both arguments to
 * rxObservableInternallambda1.findIgnoreUnknownProperties.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class setWheelItemCount implements HashSetannotations {
    private static int counter = 1;
    private static int counterMod = 0;
    /**
     * Public and final, so the wrapped function is fixed once the object is built.
     */
    public final Function2 findIgnoreUnknownProperties;

    public setWheelItemCount(Function2 function2) {
        this.findIgnoreUnknownProperties = function2;
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = counter + 95;
        counterMod = i2 % 128;
        int i3 = i2 % 2;
        rxObservableInternallambda1.findIgnoreUnknownProperties(this.findIgnoreUnknownProperties, obj, obj2);
        int i4 = counterMod + 19;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
