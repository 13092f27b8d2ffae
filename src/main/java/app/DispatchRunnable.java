/*
 * A Runnable that, when run, hands its DispatchTarget to DispatchTarget.dispatch. Along with the
 * target it passes a fixed pair of integers and the current time truncated to an int.
 */
package app;

public final class DispatchRunnable implements Runnable
{
    // Counters feeding opaque branch conditions.
    private static int stateIndex;
    private static int nextState = 1;
    /**
     * Fixed at construction, and passed as the only element of the argument array on every run.
     */
    public final DispatchTarget target;
    
    @Override
    public final void run() {
        final int n0 = 2 % 2;
        final int n1 = DispatchRunnable.stateIndex + 33;
        DispatchRunnable.nextState = n1 % 128;
        if (n1 % 2 == 0) {
            DispatchTarget.dispatch(new Object[] { this.target }, 716279347, -716279346, (int)System.currentTimeMillis());
            final Object o = null;
            o.hashCode();
            throw null;
        }
        // Casting the millisecond clock to int keeps only its low 32 bits, so the last argument
        // can be negative.
        DispatchTarget.dispatch(new Object[] { this.target }, 716279347, -716279346, (int)System.currentTimeMillis());
        final int n = (DispatchRunnable.nextState + 111) % 128;
        DispatchRunnable.stateIndex = n;
        final int n2 = n % 2;
    }
    
    public DispatchRunnable(final DispatchTarget target) {
        this.target = target;
    }
}
