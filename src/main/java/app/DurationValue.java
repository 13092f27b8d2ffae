package app;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
/**
 * Turns each Observable into an ErrorAction using the fixed duration and unit
 * given at construction.
 */
public final class DurationValue implements ErrorPolicy {
    // Counters whose parity picks the branches below.
    private static int state;
    private static int seed = 1;
    public final long duration;
    public final TimeUnit unit;

    @Override
    public final ErrorAction onError(Observable ex) {
        int zero = 2 % 2;
        int i = state + 49;
        seed = i % 128;
        if (i % 2 == 0) {
            ErrorActions.access$5300(this.duration, this.unit, ex);
            ((Object) null).hashCode();
            throw null;
        }
        ErrorAction action = ErrorActions.access$5300(this.duration, this.unit, ex);
        int i2 = seed + 67;
        state = i2 % 128;
        int i3 = i2 % 2;
        return action;
    }

    /**
     * Neither argument is checked; a negative duration or null unit is stored as given.
     */
    public DurationValue(long duration, TimeUnit unit) {
        this.duration = duration;
        this.unit = unit;
    }
}
