package app;

public final class ConfigMessageBuilder extends MessageBuilder {
    /**
     * The access argument is unused; both constructors start from the default instance.
     */
    ConfigMessageBuilder(BuilderAccess builderAccess) {
        super(ConfigMessage.defaultInstance);
    }

    private ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
