/*
 * Resolves a TimedSource by passing the stored key, the stored time unit and the given source to
 * TimedOperators.combine, and returns its result. Both fields are set once in the constructor.
 * Each resolve call also updates the static counter and state fields.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class TimedResolver implements Resolver {
    private static int state = 1;
    private static int counter;
    public final TimedSource key;
    public final TimeUnit unit;

    @Override
    public final TimedResult resolve(TimedSource e) {
        int i = 2 % 2;
        int i1 = counter + 23;
        state = i1 % 128;
        int i2 = i1 % 2;
        TimedResult result = TimedOperators.combine(this.key, this.unit, e);
        int i3 = state + 55;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public TimedResolver(TimedSource key, TimeUnit timeUnit) {
        this.key = key;
        this.unit = timeUnit;
    }
}
