/*
 * Message with four fields (mode, count, index and an enabled flag) built on GeneratedMessageBase.
 * Each field is set through a static setter that also marks that field's bit in bitField. One
 * default instance is built and registered when the class loads. newBuilder asks that instance for
 * a builder, and dynamicMethod answers the base class's numbered requests.
 */
package o;

public final class ConfigMessage extends GeneratedMessageBase {
    static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for mode, 2 for count, 4 for index, 8 for enabled. Each setter ORs in its
     * bit, so a repeated set leaves it set.
     */
    int bitField;
    int count;
    boolean enabled;
    int index;
    int mode;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    private ConfigMessage() {
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createInstance();
    }

    @Override
    protected final Object dynamicMethod(int methodId, Object arg, Object otherArg) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoSyntax.getDefaultSyntax(), "", "", ""});
        } else if (index == 3) {
            return new ConfigMessage();
        } else {
            if (index == 4) {
                return new MessageBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    // Stores the enum number (one below the passed value) and marks the field as set.
    static void setMode(ConfigMessage message, int mode) {
        // For example, passing 3 stores 2 and sets bit 1.
        message.mode = mode - 1;
        message.bitField |= 1;
    }

    static void setEnabled(ConfigMessage message, boolean enabled) {
        message.bitField |= 8;
        message.enabled = enabled;
    }

    static void setIndex(ConfigMessage message, int index) {
        message.bitField |= 4;
        message.index = index;
    }

    static void setCount(ConfigMessage message, int count) {
        message.bitField |= 2;
        message.count = count;
    }
}
