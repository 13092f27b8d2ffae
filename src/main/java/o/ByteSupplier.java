/*
 * Singleton convertToRssiMeasurementType whose cancelAll reads AntMessageFromAnt.disconnect, then
 * returns the result of applyWindowInsets.cancel().
 */
package o;

public final class ByteSupplier implements convertToRssiMeasurementType {
    public static final ByteSupplier INSTANCE = new ByteSupplier();

    @Override
    public final java.lang.Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return applyWindowInsets.cancel();
    }

    private ByteSupplier() {}
}
