/*
 * Forwards an activity result to a SetResultConsumer by casting the incoming object to a Set and
 * passing it to SetResultConsumer.handleResult.
 */
package o;

import java.util.Set;

public final class Instant implements HttpsURLConnectionExtension2 {
    // Call counters; their parity decides the branches below.
    private static int sequenceState = 1;
    private static int seedState;
    public final SetResultConsumer consumer;

    @Override
    public final void onActivityResult(Object obj) {
        int i = 2 % 2;
        int i2 = seedState + 87;
        sequenceState = i2 % 128;
        if (i2 % 2 == 0) {
            SetResultConsumer.handleResult(this.consumer, (Set) obj);
            throw null;
        }
        // The cast throws ClassCastException if the result is not a Set, while a null result
        // passes the cast unchanged.
        SetResultConsumer.handleResult(this.consumer, (Set) obj);
        int i3 = seedState + 115;
        sequenceState = i3 % 128;
        int i4 = i3 % 2;
    }

    public Instant(SetResultConsumer consumer) {
        this.consumer = consumer;
    }
}
