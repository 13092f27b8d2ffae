/*
 * Combiner that casts its two arguments to a workout list response and query options, then returns
 * what WorkoutFilter.filter makes of them.
 */
package app;

import com.raltabex.dto.WorkoutListAPIResponse;

public final class WorkoutResponseCombiner implements Combiner {
    // Obfuscation counters: the parity of each sum picks a branch, and some branches throw on purpose.
    private static int phase = 0;
    private static int tick = 1;

    @Override
    public final Object combine(Object response, Object options) {
        try {
            int i = phase + 27;
            tick = i % 128;
            int i2 = i % 2;
            // If either argument has another type, the cast throws ClassCastException, which the
            // surrounding catch rethrows unchanged.
            WorkoutListAPIResponse filter = WorkoutFilter.filter((WorkoutListAPIResponse) response, (WorkoutQuery.Options) options);
            int i3 = phase + 89;
            tick = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                return filter;
            }
            int length = ((Object[]) null).length;
            return filter;
        } catch (Exception e) {
            throw e;
        }
    }
}
