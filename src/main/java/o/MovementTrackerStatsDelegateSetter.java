/*
 * Injects a StatsDelegate into a MovementTrackerStats by assigning its delegate field directly,
 * while stepping a static counter.
 */
package o;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementTrackerStats;

public final class MovementTrackerStatsDelegateSetter implements InstanceInjector<MovementTrackerStats> {
    public static void setDelegate(MovementTrackerStats receiver, StatsDelegate delegate) {
        int i = 2 % 2;
        int i2 = sequence + 95;
        // With sequence at its default 0, lastSequence becomes (0 + 95) % 128 = 95.
        lastSequence = i2 % 128;
        if ((i2 % 2 == 0 ? '#' : '8') != '#') {
            receiver.delegate = delegate;
            return;
        }
        receiver.delegate = delegate;
        Object obj = null;
        obj.hashCode();
    }

    private static int lastSequence = 1;
    private static int sequence;
}
