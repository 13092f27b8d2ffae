/*
 * Singleton supplier whose getValue returns the current receive-timestamp output option from
 * RxTimestampOutputOption.
 */
package o;

public final class RxTimestampOutputSetting implements ValueSupplier {
    public static final RxTimestampOutputSetting INSTANCE = new RxTimestampOutputSetting();

    private RxTimestampOutputSetting() {
    }

    @Override // o.ValueSupplier
    public final Object getValue() {
        ChannelConfigCompanion companion = ChannelConfig.Companion;
        return RxTimestampOutputOption.current();
    }
}
