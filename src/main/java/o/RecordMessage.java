/*
 * Message type whose one shared default instance is created and registered with LiteMessage when
 * the class loads. dispatch answers the base class with that instance, new instances, a companion
 * or message info.
 */
package o;

public final class RecordMessage extends LiteMessage {
    static final RecordMessage defaultInstance = new RecordMessage();
    private int bitField;
    private long timestampA;
    private long timestampB;
    private String title = "";
    private NestedRecord tokboxChatRequest;

    static {
        LiteMessage.registerDefault(RecordMessage.class, defaultInstance);
    }

    private RecordMessage() {
    }

    // Returns the object the base class asks for by operation number.
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // The cases are offset by one. Operation 1 gives byte 1, operation 3 gives the info and
        // operation 6 gives the default instance. Operation 2, and any number outside 1 to 6,
        // gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new HeadersCompanion(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
