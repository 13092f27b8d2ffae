/*
 * Message type holding a presence bit field, a status, a count and a last-updated time in seconds.
 * ProtoMessageBase invokes dynamicMethod with an operation number to get schema info, new
 * instances, a builder or the shared default.
 */
package app;

public final class StatusRecord extends ProtoMessageBase {
    static final StatusRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private int status_;
    private int count_;
    private long lastUpdatedTimestampSecs_;

    private StatusRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation number is shifted down by one. For example, i of 4 reaches case 3 and
        // yields a fresh empty record, and i of 1 reaches case 0 and yields the byte 1. Numbers
        // not listed return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", StatusCodes.verifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatusRecord();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new StatusRecordBuilder(null);
            default:
                return null;
        }
    }

    static {
        // Built and registered once when the class loads, and case 5 of dynamicMethod returns this
        // same instance.
        StatusRecord defaultInstance = new StatusRecord();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(StatusRecord.class, defaultInstance);
    }
}
