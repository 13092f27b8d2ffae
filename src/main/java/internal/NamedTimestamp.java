/*
 * Message with a name and a timestamp, whose static setters store a value and set a bit in
 * bitField recording that the field was assigned.
 */
package internal;

public final class NamedTimestamp extends ProtoMessage {
    static final NamedTimestamp defaultInstance;
    int bitField;
    String name = "";
    long timestamp;

    private NamedTimestamp() {
    }

    public static NamedTimestampBuilder newBuilder() {
        return (NamedTimestampBuilder) defaultInstance.createBuilder();
    }

    static void access$5300(NamedTimestamp message, String value) {
        // throws on null
        value.getClass();
        // Runs only after the null check, so a failed call leaves bitField untouched; bit 1 marks
        // name and bit 2 marks timestamp, so after both setters bitField is 3.
        message.bitField |= 1;
        message.name = value;
    }

    static void access$6100(NamedTimestamp message, long value) {
        message.bitField |= 2;
        message.timestamp = value;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one, so i of 4 hits case 3 and returns a fresh instance,
        // while i of 2 and any unlisted value return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new NamedTimestamp();
            case 4:
                return new NamedTimestampBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        NamedTimestamp namedTimestamp = new NamedTimestamp();
        defaultInstance = namedTimestamp;
        ProtoMessage.registerDefaultInstance(NamedTimestamp.class, namedTimestamp);
    }
}
