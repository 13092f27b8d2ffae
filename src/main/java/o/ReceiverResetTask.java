/*
 * Defers a call to the receiver class's static setIconSize, packing the stored receiver into an
 * Object[] together with two fixed integer arguments and the current time truncated to int.
 */
package o;

public final class ReceiverResetTask implements Runnable {
    private static int state = 0;
    private static int seed = 1;
    public final AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver receiver;

    @Override
    public final void run() {
        // Counter bookkeeping; does not affect the call below.
        int i = 2 % 2;
        int next = seed + 23;
        state = next % 128;
        if (next % 2 != 0) {
            AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.setIconSize(new Object[]{this.receiver}, -1379255767, 1379255773, (int) System.currentTimeMillis());
            throw null;
        }
        // The argument array holds only the receiver; the two constant ints are identical on every
        // run, and only the time value changes between calls.
        AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.setIconSize(new Object[]{this.receiver}, -1379255767, 1379255773, (int) System.currentTimeMillis());
    }

    public ReceiverResetTask(AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver antPlusBikeSpeedDistancePccCalculatedSpeedReceiver) {
        this.receiver = antPlusBikeSpeedDistancePccCalculatedSpeedReceiver;
    }
}
