/*
 * Immutable snapshot of a scope: its request, mode, three timestamps, flags and a progress holder
 * whose amount and fraction are exposed through getters. The constructor checks the mode and flag
 * combinations before it assigns any field.
 */
package o;

public final class ScopeState {
    public final ScopeRequest start;
    public final int mode;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long lastTimeUs;
    public final int flags;
    public final int flagValue;
    final ScopeProgress timing;

    public ScopeState(ScopeRequest start, int mode, long startTimeUs, long endTimeUs, long lastTimeUs, int flags, int flagValue, ScopeProgress timing) {
        Checks.checkNotNull(timing);
        // A non-zero flag value is expected exactly when the mode is 4.
        Checks.checkArgument((flagValue == 0) == (mode != 4));
        if (flags != 0) {
            // Non-zero flags are rejected when the mode is 0 or 2; for example, mode 2 with flags
            // 1 fails this check.
            Checks.checkArgument((mode == 2 || mode == 0) ? false : true);
        }
        this.start = start;
        this.mode = mode;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.lastTimeUs = lastTimeUs;
        this.flags = flags;
        this.flagValue = flagValue;
        this.timing = timing;
    }

    public ScopeState(ScopeRequest start, int mode, long startTimeUs, long endTimeUs, long lastTimeUs, int flags, int flagValue) {
        // With no explicit progress holder, a fresh ScopeProgress is created for the state.
        this(start, mode, startTimeUs, endTimeUs, lastTimeUs, flags, flagValue, new ScopeProgress());
    }

    public long getProgressAmount() {
        return timing.amount;
    }

    public float getProgressFraction() {
        return timing.fraction;
    }

    /**
     * Modes 3 and 4 count as terminal; mode 4 is also the only mode allowed a non-zero flagValue.
     */
    public boolean isTerminalMode() {
        int mode = this.mode;
        return mode == 3 || mode == 4;
    }
}
