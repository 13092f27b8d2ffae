/*
 * Defines a lite message with an optional int and an optional long, and tracks their presence in
 * bitField: bit 1 for the int, bit 2 for the long. The static setters set the bit and store the
 * value, and the has methods test the bit. dynamicMethod answers the base class's numbered
 * requests with the default instance, a new message or a new builder.
 */
package app;

public final class ValueMessage extends LiteMessage {
    static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    int bitField;
    int intValue;
    long longValue;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        LiteMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private ValueMessage() {
    }

    public static ValueMessageBuilder getDefaultInstance() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createIfAvailable();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The switch works on i - 1: i = 4 builds a new ValueMessage, i = 6 returns the shared
        // default, and i = 2 or any unlisted value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasIntValue() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasLongValue() {
        return (this.bitField & 2) != 0;
    }

    /**
     * Both getters return the stored field even when its bit is clear, so check the has method to
     * tell an unset 0 from an explicit 0.
     */
    public final long getLongValue() {
        return this.longValue;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    static void setLongValue(ValueMessage message, long longValue) {
        message.bitField |= 2;
        message.longValue = longValue;
    }

    static void setIntValue(ValueMessage message, int intValue) {
        message.bitField |= 1;
        message.intValue = intValue;
    }
}
