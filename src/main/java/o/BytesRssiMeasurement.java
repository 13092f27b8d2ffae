/*
 * Stateless singleton whose cancelAll() returns resetMessageMargins.values(); the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

public final class BytesRssiMeasurement implements convertToRssiMeasurementType {
    public static final BytesRssiMeasurement INSTANCE = new BytesRssiMeasurement();

    private BytesRssiMeasurement() {
    }

    @Override
    public final Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return resetMessageMargins.values();
    }
}
