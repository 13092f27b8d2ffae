/*
 * Runnable that, when run, passes the DoubleListSource captured at construction to the static
 * DoubleListSource.process; it holds no other state besides the shared counters.
 */
package o;

public final class ReadDoubleTask implements Runnable {
    // Counters stepped on every call.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Public and final, so the same source is processed on each run.
     */
    public final DoubleListSource source;

    public ReadDoubleTask(DoubleListSource source) {
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int zero = 2 % 2;
        int step = sequenceA + 17;
        sequenceB = step % 128;
        int parity = step % 2;
        DoubleListSource.process(this.source);
        int nextStep = sequenceA + 81;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
