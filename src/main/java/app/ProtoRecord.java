/*
 * Lite message type whose operations go through dynamicMethod; its default instance is created and
 * registered with LiteMessage when the class initializes.
 */
package app;

public final class ProtoRecord extends LiteMessage {
    private int bitField;
    private Object cachedValue;
    static final ProtoRecord defaultInstance = new ProtoRecord();
    private int memoizedInitialized = 0;
    private long timestamp;

    private ProtoRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation numbers are one-based: method 4 reaches case 3 and returns a new ProtoRecord,
        // and numbers outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned here.
        LiteMessage.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    }
}
