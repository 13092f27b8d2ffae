/*
 * Singleton supplier whose getValue returns the current RSSI output option from RssiOutputOption.
 */
package o;

public final class RssiOutputSetting implements ValueSupplier {
    public static final RssiOutputSetting INSTANCE = new RssiOutputSetting();

    private RssiOutputSetting() {
    }

    @Override // o.ValueSupplier
    public final Object getValue() {
        ChannelConfigCompanion companion = ChannelConfig.Companion;
        return RssiOutputOption.current();
    }
}
