/*
 * Message type holding an active flag, an identifier, two message lists and a flags field. A
 * shared default instance is registered with LiteMessage when the class loads. All requests go
 * through dispatch().
 */
package app;

public final class IdentifierRecord extends LiteMessage {
    static final IdentifierRecord INSTANCE = new IdentifierRecord();
    private int flags;
    private boolean active_;
    private String identifier_ = "";
    /**
     * Both lists start from emptyList() rather than null.
     */
    private MessageList origin_ = emptyList();
    private MessageList scanId_ = emptyList();

    private IdentifierRecord() {
    }

    static {
        LiteMessage.registerDefault(IdentifierRecord.class, INSTANCE);
    }

    @Override
    protected final Object dispatch(int method, Object argument, Object extra) {
        // Requests are selected by method - 1. Method code 1 yields the byte 1, code 3 the
        // message-info descriptor, code 4 a new empty record, code 5 a new builder and code 6 the
        // shared default instance. Any other code, including 2, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return messageInfo(INSTANCE, "", new Object[]{"", "", "", NativeProtocolKatanaAppInfo.class, "", ScanIdEntry.class, ""});
            case 3:
                return new IdentifierRecord();
            case 4:
                return new IdentifierRecordBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
