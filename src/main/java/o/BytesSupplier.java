/*
 * Singleton convertToRssiMeasurementType whose cancelAll reads AntMessageFromAnt.disconnect, then
 * returns the result of getMessageButtonViews.cancel().
 */
package o;

public final class BytesSupplier implements convertToRssiMeasurementType {
    public static final BytesSupplier INSTANCE = new BytesSupplier();

    @Override
    public final java.lang.Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return getMessageButtonViews.cancel();
    }

    private BytesSupplier() {}
}
