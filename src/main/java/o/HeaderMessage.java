/*
 * Lite protocol buffer message with two string fields, each with its own presence bit in bitField.
 * A static block registers the shared default instance, and newBuilder creates builders from it.
 * dynamicMethod answers the framework's requests by number.
 */
package o;

public final class HeaderMessage extends GeneratedMessageLite {
    static final HeaderMessage defaultInstance;
    int bitField;
    String firstText = "";
    String secondText = "";

    static {
        HeaderMessage headerMessage = new HeaderMessage();
        defaultInstance = headerMessage;
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage.class, headerMessage);
    }

    private HeaderMessage() {
    }

    static void setSecondText(HeaderMessage message, String value) {
        // throws on null
        value.getClass();
        // Bit 2 marks the second field as set and bit 1 marks the first, so after both setters
        // bitField is 3. Setting a field again keeps its bit.
        message.bitField |= 2;
        message.secondText = value;
    }

    static void setFirstText(HeaderMessage message, String value) {
        // throws on null
        value.getClass();
        message.bitField |= 1;
        message.firstText = value;
    }

    public static HeaderBuilder newBuilder() {
        return (HeaderBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object extra) {
        // Tracing the offset: method 1 returns the byte 1, method 3 builds message info, 4 returns
        // a new empty message, 5 a new builder and 6 the default instance. Any other value returns
        // null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new HeaderBuilder(null);
            }
            return new HeaderMessage();
        }
        Object[] args = {"", "", ""};
        return newMessageInfo(defaultInstance, "", args);
    }
}
