/*
 * Singleton supplier whose supply returns the current channel-ID output option from
 * ChannelIdOutputOption.
 */
package o;

public final class ChannelIdOutputSetting implements ValueSupplier {
    public static final ChannelIdOutputSetting INSTANCE = new ChannelIdOutputSetting();

    private ChannelIdOutputSetting() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        ChannelConfigCompanion companion = ChannelConfig.Companion;
        return ChannelIdOutputOption.current();
    }
}
