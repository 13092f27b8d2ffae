/*
 * A CancellationException that carries an int value and a pair of a Float and a ModelEvent, both
 * fixed in the constructor and read through getters.
 */
package o;

import java.util.concurrent.CancellationException;

final class CancellationWithValue extends CancellationException {
    private final ValuePair<Float, ModelEvent> payload;
    private final int value;

    public CancellationWithValue(int value, ValuePair<Float, ModelEvent> payload) {
        this.value = value;
        this.payload = payload;
    }

    public final ValuePair<Float, ModelEvent> getPayload() {
        return this.payload;
    }

    public final int getValue() {
        return this.value;
    }
}
