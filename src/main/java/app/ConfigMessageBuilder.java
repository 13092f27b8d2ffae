/*
 * Fluent builder for ConfigMessage that starts from ConfigMessage.defaultInstance. Each setter
 * calls copyOnWrite() before writing the value into the held instance through ConfigMessage's
 * matching static setter, then returns this so that calls can be chained. Setting the same field
 * twice keeps the last value written.
 */
package app;

public final class ConfigMessageBuilder extends MessageBuilder {
    /**
     * Both constructors start from the same default instance, whichever one is used.
     */
    ConfigMessageBuilder(BuilderAccess builderAccess) {
        super(ConfigMessage.defaultInstance);
    }

    private ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance);
    }

    public final ConfigMessageBuilder setInitializer(MapboxSDKCommonInitializer mapboxSDKCommonInitializer) {
        copyOnWrite();
        ConfigMessage.setInitializer((ConfigMessage) this.instance, mapboxSDKCommonInitializer);
        return this;
    }

    public final ConfigMessageBuilder setAnimatorSet(AnimatorSetValue animatorSetValue) {
        copyOnWrite();
        ConfigMessage.setAnimatorSet((ConfigMessage) this.instance, animatorSetValue);
        return this;
    }

    public final ConfigMessageBuilder setShowEquipmentList(ShowEquipmentListValue showEquipmentListValue) {
        copyOnWrite();
        ConfigMessage.setShowEquipmentList((ConfigMessage) this.instance, showEquipmentListValue);
        return this;
    }

    public final ConfigMessageBuilder setStartSyncIfNecessary(StartSyncValue startSyncValue) {
        copyOnWrite();
        ConfigMessage.setStartSyncIfNecessary((ConfigMessage) this.instance, startSyncValue);
        return this;
    }
}
