/*
 * Adapts a Kotlin one-argument function into a ValueMapper: apply passes the stored function and
 * the input to ResultMappers.map and returns the MappedResult it produces.
 */
package internal;

import kotlin.jvm.functions.Function1;

public final class FunctionResultMapper implements ValueMapper {
    // Step counters updated on each call.
    private static int counterA = 1;
    private static int counterB;
    /**
     * The same function is applied by ResultMappers.map on every call to apply.
     */
    public final Function1 transform;

    public FunctionResultMapper(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final Object apply(Object obj) {
        counterB = (counterA + 77) % 128;
        // The result is returned as Object to match the ValueMapper signature, though its static
        // type here is MappedResult.
        MappedResult result = ResultMappers.map(this.transform, obj);
        counterA = (counterB + 33) % 128;
        return result;
    }
}
