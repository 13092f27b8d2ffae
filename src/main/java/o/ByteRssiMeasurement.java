/*
 * Stateless singleton whose cancelAll() returns getMessageButtonViews.values(); the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

public final class ByteRssiMeasurement implements convertToRssiMeasurementType {
    public static final ByteRssiMeasurement INSTANCE = new ByteRssiMeasurement();

    private ByteRssiMeasurement() {
    }

    @Override
    public final Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return getMessageButtonViews.values();
    }
}
