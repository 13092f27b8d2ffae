/*
 * Builds ConfigMessage values starting from ConfigMessage.DEFAULT_INSTANCE; outside code
 * constructs it through the BuilderAccess overload.
 */
package app;

public final class ConfigMessageBuilder extends MessageBuilder {
    ConfigMessageBuilder(BuilderAccess access) {
        this();
    }

    private ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
