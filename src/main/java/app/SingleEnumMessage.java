/*
 * Message type with one shared default instance, registered with ProtoMessage when the class
 * loads. dynamicMethod answers operation codes for it and returns null for any code without a
 * case, including case 1.
 */
package app;

public final class SingleEnumMessage extends ProtoMessage {
    static final SingleEnumMessage DEFAULT_INSTANCE = new SingleEnumMessage();
    private int memoizedHashCode;
    private int memoizedSize;

    private SingleEnumMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(SingleEnumMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation, offset by one.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                // Case 0 always answers 1, as a byte.
                return (byte) 1;
            case 2:
                // This info array carries SingleEnumValue's verifier as its last entry.
                Object[] objects = {"", "", SingleEnumValue.verifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SingleEnumMessage();
            case 4:
                return new SingleEnumMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
