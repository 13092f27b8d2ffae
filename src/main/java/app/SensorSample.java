/*
 * Defines a lite message type with two message lists, whose runtime behaviour is reached through
 * handleMethod(), keyed by an int. A single default instance is built and registered with
 * LiteMessage when the class loads. handleMethod() returns either that shared object or fresh
 * instances and builders on request.
 */
package app;

public final class SensorSample extends LiteMessage {
    static final SensorSample DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int memoizedHash;
    private MessageList schemaOne_;
    private MessageList schemaTwo_;

    private SensorSample() {
        // Both lists start from emptyList() rather than null.
        this.schemaOne_ = emptyList();
        this.schemaTwo_ = emptyList();
    }

    // Dispatches the message runtime operations by their number.
    @Override
    protected final Object handleMethod(int method, Object input, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return createMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SampleKind.verifier(), "", SchemaEntry.class, "", SchemaEntry.class, ""});
            case 4:
                return new SensorSample();
            case 5:
                return new SensorSampleBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SensorSample sensorSample = new SensorSample();
        DEFAULT_INSTANCE = sensorSample;
        LiteMessage.registerDefault(SensorSample.class, sensorSample);
    }
}
