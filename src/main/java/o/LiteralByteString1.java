/*
 * A message type whose single default instance is built and registered with MessageBase when the
 * class loads. dispatch answers the base class's requests by integer code, returning a flag, a
 * message-info description, a fresh instance, a factory or the shared default.
 */
package o;

public final class LiteralByteString1 extends MessageBase {
    static final LiteralByteString1 INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    /**
     * Each instance gets its own slots from newSlot.
     */
    private MessageSlot nameSlot = newSlot();
    private MessageSlot valueSlot = newSlot();

    static {
        LiteralByteString1 defaultInstance = new LiteralByteString1();
        INSTANCE = defaultInstance;
        MessageBase.register(LiteralByteString1.class, defaultInstance);
    }

    private LiteralByteString1() {
    }

    // Codes after the shift: 0 initialized flag, 2 message info, 3 new message, 4 factory, 5 default instance.
    @Override
    protected final Object dispatch(int method, Object arg1, Object arg2) {
        // Shifting by one makes a method code of 1 land on case 0; for example, code 3 selects
        // case 2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Code 2 and any unlisted code return null.
                return null;
            case 2:
                FieldType firstType = FieldTypeLookup.fieldType();
                FieldType secondType = DataBuilder.fieldType();
                FieldType lastType = EnumTypeLookup.fieldType();
                // The descriptor array mixes string entries with the three looked-up field types
                // and two ChildMessage class references.
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", firstType, "", secondType, "", ChildMessage.class, "", ChildMessage.class, "", lastType});
            case 3:
                // A new instance each call, unlike the shared INSTANCE returned for code 5.
                return new LiteralByteString1();
            case 4:
                return new MessageFactory(null);
            case 5:
                return INSTANCE;
        }
    }
}
