/*
 * Adapts a Kotlin Function1 to ValueMapper: apply hands the wrapped function and its input to
 * WorkoutStreams.mapToWorkout and returns the resulting Workout.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements ValueMapper {
    // Call counters that select the branches below.
    private static int seed = 1;
    private static int callCounter;
    /**
     * Passed unchanged to mapToWorkout on every apply call.
     */
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i1 = callCounter + 73;
        seed = i1 % 128;
        int i2 = i1 % 2;
        com.raltabex.dto.Workout workout = WorkoutStreams.mapToWorkout(this.function, obj);
        int i3 = callCounter + 63;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return workout;
    }
}
