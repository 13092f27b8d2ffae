/*
 * Builds an EventDefault by setting its NamedTimestamp from a builder, which is built at call time
 * after copyOnWrite, and returns this for chaining.
 */
package internal;

public final class EventDefaultBuilder extends ProtoBuilder {
    private EventDefaultBuilder() {
        super(EventDefault.defaultInstance);
    }

    public final EventDefaultBuilder setNamedTimestamp(NamedTimestampBuilder builder) {
        copyOnWrite();
        EventDefault.access$5300((EventDefault) this.instance, (NamedTimestamp) builder.build());
        return this;
    }

    EventDefaultBuilder(AccessTag tag) {
        this();
    }
}
