/*
 * A message type holding a name string and its presence bit. It is registered with MessageBase as
 * the default instance when the class loads.
 */
package o;

public final class NamedEntryMessage extends MessageBase {
    static final NamedEntryMessage defaultInstance = new NamedEntryMessage();
    int bitField;
    String name = "";
    private String label = "";

    static {
        MessageBase.registerDefault(NamedEntryMessage.class, defaultInstance);
    }

    private NamedEntryMessage() {
    }

    public static NamedEntryBuilder newBuilder() {
        return (NamedEntryBuilder) defaultInstance.createBuilder();
    }

    static void setName(NamedEntryMessage message, String value) {
        // getClass() throws NullPointerException on null, so a null name is rejected before any
        // field changes.
        value.getClass();
        // Bit 0 records that name was set, whatever its value.
        message.bitField |= 1;
        message.name = value;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one: code 1 gives byte 1, 3 gives message info, 4 a new
        // message, 5 a new builder and 6 the default; 2 and other codes give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return buildMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new NamedEntryMessage();
            case 4:
                return new NamedEntryBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
