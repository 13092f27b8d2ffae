/*
 * Holds a receiver and, when run, passes it to the static ProtoBufTypeBuilder, so that call can be
 * deferred to whichever thread runs the task.
 */
package o;

public final class ReceiverCloseTask implements Runnable {
    private static int seed = 0;
    private static int state = 1;
    public final AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver receiver;

    @Override
    public final void run() {
        // Counter bookkeeping; does not affect the call below.
        int i = 2 % 2;
        int next = seed + 117;
        state = next % 128;
        int parity = next % 2;
        // The field is final, so every run forwards the same receiver given at construction.
        AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.ProtoBufTypeBuilder(receiver);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ReceiverCloseTask(AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver antPlusBikeSpeedDistancePccCalculatedSpeedReceiver) {
        this.receiver = antPlusBikeSpeedDistancePccCalculatedSpeedReceiver;
    }
}
