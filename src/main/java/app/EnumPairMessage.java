/*
 * Message type with one shared default instance, registered with ProtoMessage when the class
 * loads. dynamicMethod answers operation codes for it and returns null for any code without a
 * case, including case 1.
 */
package app;

public final class EnumPairMessage extends ProtoMessage {
    static final EnumPairMessage DEFAULT_INSTANCE = new EnumPairMessage();
    private int memoizedHashCode;
    private int memoizedSize;
    private int types_;

    private EnumPairMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(EnumPairMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation, offset by one.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                // Case 0 always answers 1, as a byte.
                return (byte) 1;
            case 2:
                // This info array includes PairEnumValue's verifier among its entries.
                Object[] objects = {"", "", PairEnumValue.verifier(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EnumPairMessage();
            case 4:
                return new EnumPairMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
