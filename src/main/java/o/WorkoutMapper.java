/*
 * Adapts a Kotlin Function1 to the MapsEntryFunction interface, turning each input into a Workout.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class WorkoutMapper implements MapsEntryFunction {
    // Opaque control-flow counters; their values are never used for results.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Set once in the constructor and never reassigned; a null function is not rejected here.
     */
    public final Function1 function;

    @Override
    public final Object apply(Object input) {
        int i = 2 % 2;
        int i2 = primaryCounter + 11;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // apply does no mapping of its own: it passes the stored function and the input on and
        // returns the resulting Workout as given.
        com.raltabex.dto.Workout workout = resumeCancellableWithkotlinx_coroutines_core.BuiltInFictitiousFunctionClassFactory(this.function, input);
        int i4 = primaryCounter + 105;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return workout;
    }

    public WorkoutMapper(Function1 function1) {
        this.function = function1;
    }
}
