/*
 * Adapts a Kotlin Function1 to the number picker's value-change listener. On each change it passes
 * the stored function, the picker and the old and new values to BaseModuleItem.accessgetALLcp.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class NumberPickerValueListener implements com.shawnlin.numberpicker.NumberPicker.accessgetALLcp {
    private static int callCounter = 1;
    private static int stateCounter = 0;

    public final Function1 callback;

    public NumberPickerValueListener(Function1 function1) {
        callback = function1;
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(com.shawnlin.numberpicker.NumberPicker picker, int oldVal, int newVal) {
        int t = 2 % 2;
        int i = 99;
        // With stateCounter 0, callCounter becomes 99, and the update below then sets stateCounter
        // to (35 + 99) % 128 = 6.
        int i2 = (stateCounter + i) % 128;
        callCounter = i2;
        int i3 = i2 % 2;
        // The function is passed through unchanged. How and whether it is invoked is decided by
        // that helper.
        BaseModuleItem.accessgetALLcp(callback, picker, oldVal, newVal);
        int i4 = 35;
        int i5 = (i4 + callCounter) % 128;
        stateCounter = i5;
        int i6 = i5 % 2;
    }
}
