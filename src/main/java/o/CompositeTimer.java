/*
 * Combines several timers into one, with Long.MIN_VALUE meaning that a timer has no time. The
 * start-time and next-time queries return the earliest real value among the children. setTime and
 * hasPending are forwarded to every child. run keeps making passes over the children until no time
 * is left or no child reports that it ran.
 */
package o;

public class CompositeTimer implements Timer {
    protected final Timer[] timers;

    public CompositeTimer(Timer[] timers) {
        this.timers = timers;
    }

    // Long.MIN_VALUE stands for no time
    @Override
    public final long getStartTime() {
        // Long.MAX_VALUE seeds the minimum and is turned back into Long.MIN_VALUE if no child has
        // a time. Child times 50, MIN_VALUE and 30 give 30, and an empty array gives
        // Long.MIN_VALUE.
        long earliest = Long.MAX_VALUE;
        for (Timer timer : this.timers) {
            long startTime = timer.getStartTime();
            if (startTime != Long.MIN_VALUE) {
                earliest = Math.min(earliest, startTime);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    @Override
    public final long getNextTime() {
        long earliest = Long.MAX_VALUE;
        for (Timer timer : this.timers) {
            long nextTime = timer.getNextTime();
            if (nextTime != Long.MIN_VALUE) {
                earliest = Math.min(earliest, nextTime);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    @Override
    public final void setTime(long time) {
        for (Timer timer : this.timers) {
            timer.setTime(time);
        }
    }

    @Override
    public boolean run(TimeWindow timeWindow) {
        boolean ranAny = false;
        while (true) {
            long nextTime = getNextTime();
            if (nextTime == Long.MIN_VALUE) {
                return ranAny;
            }
            boolean ranThisPass = false;
            for (Timer timer : this.timers) {
                long timerNextTime = timer.getNextTime();
                // A child runs if it holds the earliest next time or if its own next time is at or
                // before timeWindow.end. Each child's time is read just before it is checked, so
                // runs earlier in the same pass can change later choices.
                boolean due = timerNextTime != Long.MIN_VALUE && timerNextTime <= timeWindow.end;
                if (timerNextTime == nextTime || due) {
                    ranThisPass |= timer.run(timeWindow);
                }
            }
            ranAny |= ranThisPass;
            if (!ranThisPass) {
                return ranAny;
            }
        }
    }

    @Override
    public boolean hasPending() {
        for (Timer timer : this.timers) {
            if (timer.hasPending()) {
                return true;
            }
        }
        return false;
    }
}
