/*
 * Singleton convertToRssiMeasurementType whose cancelAll reads AntMessageFromAnt.disconnect, then
 * returns the result of the static cancel() on
 * lambda$resetMessageMargins$0$com_braze_ui_inappmessage_views_InAppMessageFullView.
 */
package o;

public final class BooleanValueSupplier implements convertToRssiMeasurementType {
    public static final BooleanValueSupplier INSTANCE = new BooleanValueSupplier();

    @Override
    public final java.lang.Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return lambda$resetMessageMargins$0$com_braze_ui_inappmessage_views_InAppMessageFullView.cancel();
    }

    private BooleanValueSupplier() {}
}
