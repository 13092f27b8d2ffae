/*
 * Injects a TimerArcDelegate into a TimerArc by writing the arc's delegate field directly.
 */
package o;

import com.calmevan.ui.digital.timer.TimerArc;

public final class TimerArcDelegateBinder implements Bindable<TimerArc> {
    // Branch counters updated on every call; they select the guarded paths below.
    private static int branchState = 1;
    private static int branchCounter;

    public static void bind(TimerArc timerArc, TimerArcDelegate delegate) {
        int zero = 2 % 2;
        int next = branchState + 23;
        branchCounter = next % 128;
        int parity = next % 2;
        // There is no null check, so a null delegate is stored as it is, while a null timerArc
        // throws NullPointerException on this assignment.
        timerArc.delegate = delegate;
        if (parity != 0) {
            throw null;
        }
        int after = branchCounter + 11;
        branchState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
