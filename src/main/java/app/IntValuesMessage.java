/*
 * Defines a message type with four int fields, whose metadata and instances are served to
 * MessageBase through handleMethod. The static block builds a default instance and registers it
 * with MessageBase under this class. The private constructor leaves every field at zero, so the
 * default holds only zeros.
 */
package app;

public final class IntValuesMessage extends MessageBase {
    static final IntValuesMessage DEFAULT_INSTANCE;
    private int valueOne_;
    private int valueThree_;
    private int valueTwo_;
    private int valueFour_;

    static {
        IntValuesMessage message = new IntValuesMessage();
        DEFAULT_INSTANCE = message;
        MessageBase.registerDefault(IntValuesMessage.class, message);
    }

    private IntValuesMessage() {
    }

    // Answers the base class's numbered requests for this message type.
    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1. Request 1 returns the byte 1, 3 returns the message info,
        // 4 a new empty message, 5 a new builder and 6 the shared default. Request 2 or any other
        // number returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new IntValuesMessageBuilder(null);
                }
                return new IntValuesMessage();
            }
            return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifier.instance(), ""});
        }
        return (byte) 1;
    }
}
