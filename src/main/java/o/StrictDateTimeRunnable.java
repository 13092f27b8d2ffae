/*
 * Adapts a StrictDateTimeField to Runnable: run() passes the stored field to the static
 * StrictDateTimeField.runTask. Static counters shared by all instances are updated before and
 * after that call.
 */
package o;

public final class StrictDateTimeRunnable implements Runnable {
    // Branch state updated on every call; some parities take the throwing paths.
    private static int flowCounter = 0;
    private static int flowState = 1;
    public final StrictDateTimeField strictDateTimeField;

    public StrictDateTimeRunnable(StrictDateTimeField strictDateTimeField) {
        this.strictDateTimeField = strictDateTimeField;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = flowCounter + 47;
        flowState = i % 128;
        int i2 = i % 2;
        // The stored field is the only argument; the runnable holds no other state.
        StrictDateTimeField.runTask(this.strictDateTimeField);
        int i3 = flowState + 17;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
