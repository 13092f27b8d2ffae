/*
 * Adapts a Kotlin Function1 to the MapsEntryFunction interface. Each apply call passes the wrapped
 * function and the input to getParseType.setIconSize and returns its String result, so the
 * function's output is never returned directly.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class RxObservableKtExternalSyntheticLambda0 implements MapsEntryFunction {
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    public final Function1 function;

    public RxObservableKtExternalSyntheticLambda0(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        sCounterA = (sCounterB + 11) % 128;
        int i = sCounterA % 2;
        String result = getParseType.setIconSize(this.function, obj);
        sCounterB = (sCounterA + 3) % 128;
        int i2 = sCounterB % 2;
        return result;
    }
}
