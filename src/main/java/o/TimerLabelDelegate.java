/*
 * Injects a TimerDelegate into a TimerLabel through the static setDelegate, which writes the
 * delegate field directly before any counter check runs. The two static counters are updated on
 * each call and shared by all callers.
 */
package o;

import com.calmevan.schedule.core.common.ui.TimerLabel;

public final class TimerLabelDelegate implements MemberInjector<TimerLabel> {
    // Counters driving the opaque branch guards below.
    private static int guardState = 1;
    private static int guardIndex;

    public static void setDelegate(TimerLabel timerLabel, TimerDelegate delegate) {
        int i = 2 % 2;
        int i2 = guardState + 47;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        timerLabel.delegate = delegate;
        if (i3 != 0) {
            throw null;
        }
        int i4 = guardIndex + 109;
        guardState = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        int i5 = 18 / 0;
    }
}
