/*
 * Message type with one shared default instance, registered with ProtoMessage when the class
 * loads. dynamicMethod answers operation codes for it and returns null for any code without a
 * case, including case 1.
 */
package app;

public final class InfoMessage extends ProtoMessage {
    static final InfoMessage DEFAULT_INSTANCE = new InfoMessage();
    private int memoizedHashCode;
    private int memoizedSize;
    private int value_;
    private NestedInfo extensionRegistry_;

    private InfoMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(InfoMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation, offset by one.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                // Case 0 always answers 1, as a byte.
                return (byte) 1;
            case 2:
                // Unlike the two enum-carrying messages, this info array holds no verifier.
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new InfoMessage();
            case 4:
                return new InfoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
