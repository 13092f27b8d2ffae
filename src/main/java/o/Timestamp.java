/*
 * A stateless singleton whose `cancelAll` returns the value of
 * `onOtherUrlAction.readTypedObject()` as an `int` boxed into an `Object`.
 */
package o;

public final class Timestamp implements convertToRssiMeasurementType {
    public static final Timestamp INSTANCE = new Timestamp();

    private Timestamp() {
    }

    @Override // o.convertToRssiMeasurementType
    public final Object cancelAll() {
        // Reading this static field initialises `AntMessageFromAnt` before the value below is
        // read.
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        // The cast turns the result into an `int`, and the return then boxes it as an `Integer`.
        return (int) onOtherUrlAction.readTypedObject();
    }
}
