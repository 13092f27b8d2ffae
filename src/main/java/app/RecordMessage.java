/*
 * Protocol-buffer-style lite message type with one shared default instance, created and registered
 * with the base class in the static initializer. The base class calls dispatch with an operation
 * code, and each code yields a fixed answer: an initialised marker, message schema info, a new
 * empty message, a builder or the default instance.
 */
package app;

public final class RecordMessage extends LiteMessage<RecordMessage, RecordMessageBuilder> {
    static final RecordMessage INSTANCE;
    private NestedRecordMessage feedView;
    private int flagOne;
    private int flagThree;
    private int flagTwo;

    static {
        RecordMessage recordMessage = new RecordMessage();
        INSTANCE = recordMessage;
        // Registering in the static block makes the default instance known to the base class as
        // soon as the class is initialised.
        registerDefault(RecordMessage.class, recordMessage);
    }

    private RecordMessage() {
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are one-based, so code 1 lands on case 0 and returns byte 1. Code 2 and any
        // unlisted code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The schema array has five entries, with the value from RecordKind.verifier() in
                // the middle slot.
                Object[] objArr = {"", "", RecordKind.verifier(), "", ""};
                return buildMessageInfo(INSTANCE, "", objArr);
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}
