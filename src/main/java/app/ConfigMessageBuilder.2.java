package app;

/**
 * Builder over ConfigMessage that starts from ConfigMessage.DEFAULT_INSTANCE.
 */
public final class ConfigMessageBuilder extends MessageBuilder {
    private ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public final ConfigMessageBuilder setInitializer(MapboxSDKCommonInitializer mapboxSDKCommonInitializer) {
        // Each setter calls copyOnWrite before touching this.instance and returns this so that
        // calls can be chained.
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

    /**
     * The marker is ignored. The effect is the same as the private constructor.
     */
    ConfigMessageBuilder(BuilderConstructorMarker marker) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
