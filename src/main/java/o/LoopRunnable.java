/*
 * Runnable that hands its BlockingEventLoop to the static BlockingEventLoop.dispatch, together
 * with two fixed ints and the current time.
 */
package o;

public final class LoopRunnable implements Runnable {
    // Counters driving the parity checks below.
    private static int counter = 1;
    private static int nextCounter;
    /**
     * The loop is set once in the constructor and passed on each run.
     */
    public final BlockingEventLoop loop;

    @Override  // java.lang.Runnable
    public final void run() {
        int unused = 2 % 2;
        int step = nextCounter + 125;
        counter = step % 128;
        BlockingEventLoop blockingEventLoop = this.loop;
        if (step % 2 == 0) {
            BlockingEventLoop.dispatch(new Object[]{blockingEventLoop}, 1675192453, -1675192450, (int)System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The loop is wrapped in a one-element Object array. The (int) cast keeps only the low 32
        // bits of the millisecond time.
        BlockingEventLoop.dispatch(new Object[]{blockingEventLoop}, 1675192453, -1675192450, (int)System.currentTimeMillis());
    }

    public LoopRunnable(BlockingEventLoop blockingEventLoop) {
        super();
        this.loop = blockingEventLoop;
    }
}
