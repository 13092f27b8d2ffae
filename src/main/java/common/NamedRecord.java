/*
 * Holds one string name as a lite message whose default instance is registered in a static block
 * when the class loads. dynamicMethod answers the base class's numbered requests: a fixed byte,
 * message info built from the default instance, a new record, a new builder or the default
 * instance itself, and null for any other number.
 */
package common;

public final class NamedRecord extends LiteMessageBase {
    static final NamedRecord DEFAULT_INSTANCE = new NamedRecord();
    private int bitField0;
    private boolean isInitialized;
    private MessageList memoizedMetadata;
    private String name;

    static {
        LiteMessageBase.registerDefaultInstance(NamedRecord.class, DEFAULT_INSTANCE);
    }

    private NamedRecord() {
        // name starts as an empty string, not null, so getName on a freshly built record returns
        // an empty string.
        this.name = "";
        this.memoizedMetadata = LiteMessageBase.createDefaultFactory();
    }

    // Dispatches the reflective message operations selected by type.
    @Override
    protected final Object dynamicMethod(int type, Object value1, Object value2) {
        // Cases are offset by one: type 1 reaches case 0, type 3 reaches case 2, and type 2
        // matches no case and returns null.
        switch (type - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectTemp = {
                        "",
                        "",
                        "",
                        RecordMetadata.class,
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectTemp);
            }
            case 3: {
                return new NamedRecord();
            }
            case 4: {
                return new NamedRecordBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public final String getName() {
        return this.name;
    }
}
