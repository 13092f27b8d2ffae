/*
 * Function over kotlin Pair values that forwards the stored TimeUnit and the pair to
 * MethodDispatcher.dispatch and returns its result as a ConvertedDuration.
 */
package o;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class TimeUnitFunction implements MapsEntryFunction {
    // Guard counters; the throwing branch is never reached in practice.
    private static int guardCounter;
    private static int guardState = 1;
    public final TimeUnit timeUnit;

    public TimeUnitFunction(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    @Override
    public final Object apply(Object pair) {
        int base = 2 % 2;
        int entry = guardState + 31;
        guardCounter = entry % 128;
        int entryParity = entry % 2;
        ConvertedDuration result = (ConvertedDuration) MethodDispatcher.dispatch(new Object[]{this.timeUnit,
                (Pair) pair}, -70505164, 70505164, (int) System.currentTimeMillis());
        int exit = guardCounter + 83;
        guardState = exit % 128;
        // Never true: 31 and 83 are odd, so exit has guardState's parity, and guardState starts at
        // 1 and is set to exit, e.g. 32 then 115.
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
}
