/*
 * Message class with flags, a state number and a value, and one default INSTANCE that is
 * registered with LiteMessage when the class loads. dynamicMethod answers numbered requests with a
 * marker byte, message info, a new message, a new builder or the default instance. newBuilder()
 * gets its builder from the default instance. applyState writes state and sets bit 0 of flags.
 */
package app;

public final class ValueMessage extends LiteMessage {
    static final ValueMessage INSTANCE = new ValueMessage();
    int flags;
    private Object value;
    int state;
    private int lastValue = 0;

    static {
        // This runs after INSTANCE is assigned, because static initializers run in source order,
        // so the registered default is never null.
        LiteMessage.registerDefaultInstance(ValueMessage.class, INSTANCE);
    }

    private ValueMessage() {
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        // Example: method 1 gives index 0 and returns byte 1; method 3 returns message info, 4 a
        // new message, 5 a new builder and 6 INSTANCE. Method 2 and any number above 6 return
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new ValueMessageBuilder(null);
                }
                return new ValueMessage();
            }
            Object[] objects = {"", "", "", "", ValueVerifier.INSTANCE, ValueDetail.class};
            return newMessageInfo(INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    // Stores the number as zero-based state and marks it as set.
    static void applyState(ValueMessage message, int number) {
        // Example: number 3 stores state 2, and flags becomes odd whatever its other bits hold.
        message.state = number - 1;
        message.flags |= 1;
    }
}
