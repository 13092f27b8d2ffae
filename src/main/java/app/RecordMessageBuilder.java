/*
 * Builder for RecordMessage that starts from its default instance and writes four int fields
 * through RecordMessage's static store methods. Each setter returns this builder, so calls can be
 * chained.
 */
package app;

public final class RecordMessageBuilder extends MessageBuilder {
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * Takes an AccessMarker that it ignores and delegates to the private constructor.
     */
    RecordMessageBuilder(AccessMarker marker) {
        this();
    }

    /**
     * ensureMutable runs before each store, so the write always goes to a mutable instance.
     */
    public final RecordMessageBuilder setThirdValue(int value) {
        ensureMutable();
        RecordMessage.storeThirdValue((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setFirstValue(int value) {
        ensureMutable();
        RecordMessage.storeFirstValue((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setFourthValue(int value) {
        ensureMutable();
        RecordMessage.storeFourthValue((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setSecondValue(int value) {
        ensureMutable();
        RecordMessage.storeSecondValue((RecordMessage) this.instance, value);
        return this;
    }
}
