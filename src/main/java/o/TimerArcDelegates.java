/*
 * Gives a TimerArc its TimerArcDelegate by assigning the arc's delegate field from a static
 * setter.
 */
package o;

import com.calmevan.ui.digital.timer.TimerArc;

public final class TimerArcDelegates implements FieldInjector<TimerArc> {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;

    /**
     * Overwrites the previous delegate on each call, so the last call wins.
     */
    public static void setDelegate(TimerArc timerArc, TimerArcDelegate delegate) {
        int i = flowStep + 39;
        flowState = i % 128;
        int i1 = i % 2;
        timerArc.delegate = delegate;
        int i2 = flowStep + 121;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
