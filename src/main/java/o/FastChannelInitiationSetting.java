/*
 * Singleton supplier whose getValue returns the fast-channel-initiation option read from
 * ChannelOptions, returning it as it is.
 */
package o;

public final class FastChannelInitiationSetting implements ValueSupplier {
    public static final FastChannelInitiationSetting INSTANCE = new FastChannelInitiationSetting();

    private FastChannelInitiationSetting() {
    }

    @Override // o.ValueSupplier
    public final Object getValue() {
        ChannelConfigCompanion companion = ChannelConfig.Companion;
        return ChannelOptions.fastChannelInitiation();
    }
}
