/*
 * Captures a receiver at construction and, when run, passes it to the static
 * findIgnoreUnknownProperties, so the call happens on the thread executing this Runnable.
 */
package o;

public final class ReceiverStopTask implements Runnable {
    private static int seed = 1;
    private static int state = 0;
    public final AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver receiver;

    @Override
    public final void run() {
        // Counter bookkeeping; does not affect the call below.
        int i = 2 % 2;
        int next = seed + 77;
        state = next % 128;
        int parity = next % 2;
        // This call comes before the parity check below, so it is made on every run regardless of
        // the counter value.
        AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.findIgnoreUnknownProperties(this.receiver);
        if (parity != 0) {
            throw null;
        }
    }

    public ReceiverStopTask(AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver antPlusBikeSpeedDistancePccCalculatedSpeedReceiver) {
        this.receiver = antPlusBikeSpeedDistancePccCalculatedSpeedReceiver;
    }
}
