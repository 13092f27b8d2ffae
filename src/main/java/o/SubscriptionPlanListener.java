/*
 * ResultCallback that forwards each CallbackResult to the static SerialBinder.handleResult
 * together with the producer, binder and RecyclerView captured at construction.
 */
package o;

public final class SubscriptionPlanListener implements ResultCallback {
    // Counters stepped on every call.
    private static int sequenceA;
    private static int sequenceB = 1;
    public final PlanProducer producer;
    public final SerialBinder serial;
    /**
     * Kept for the listener's whole lifetime and passed along with every result.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SubscriptionPlanListener(PlanProducer producer, SerialBinder serial, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.producer = producer;
        this.serial = serial;
        this.recyclerView = recyclerView;
    }

    @Override // o.ResultCallback
    public final void onResult(CallbackResult result) {
        int zero = 2 % 2;
        int step = sequenceB + 15;
        sequenceA = step % 128;
        int parity = step % 2;
        // Arguments go in constructor order with the result last; this listener keeps no
        // per-result state of its own.
        SerialBinder.handleResult(this.producer, this.serial, this.recyclerView, result);
        int nextStep = sequenceA + 73;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 32 / 0;
        }
    }
}
