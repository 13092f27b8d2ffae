/*
 * Singleton convertToRssiMeasurementType whose cancelAll reads AntMessageFromAnt.disconnect, then
 * returns getMessageButtonViews.cancelAll().
 */
package o;

public final class BitsSupplier implements convertToRssiMeasurementType {
    public static final BitsSupplier INSTANCE = new BitsSupplier();

    @Override
    public final java.lang.Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return getMessageButtonViews.cancelAll();
    }

    private BitsSupplier() {}
}
