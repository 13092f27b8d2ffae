package o;

/**
 * Singleton supplier whose getValue returns the frequency-agility option read from ChannelOptions,
 * returning it as it is.
 */
public final class FrequencyAgilitySetting implements ValueSupplier {
    public static final FrequencyAgilitySetting INSTANCE = new FrequencyAgilitySetting();

    private FrequencyAgilitySetting() {
    }

    @Override // o.ValueSupplier
    public final Object getValue() {
        ChannelConfigCompanion companion = ChannelConfig.Companion;
        return ChannelOptions.frequencyAgility();
    }
}
