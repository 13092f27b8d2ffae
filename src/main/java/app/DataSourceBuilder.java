/*
 * Builder for DataSourceMessage that starts from the default instance; each setter calls
 * ensureMutable, writes through the message's static accessor and returns this for chaining.
 */
package app;

public final class DataSourceBuilder extends MessageBuilder {
    private DataSourceBuilder() {
        super(DataSourceMessage.DEFAULT_INSTANCE);
    }

    public final DataSourceBuilder setValue(int value) {
        ensureMutable();
        DataSourceMessage.access$6100((DataSourceMessage) this.instance, value);
        return this;
    }
    
    public final DataSourceBuilder setNestedValue(NestedMessageBuilder value) {
        ensureMutable();
        // The nested builder is built first, so the message receives a finished NestedMessage and
        // not the builder.
        DataSourceMessage.access$5300((DataSourceMessage) this.instance, (NestedMessage) value.build());
        return this;
    }

    DataSourceBuilder(AccessMarker marker) {
        super(DataSourceMessage.DEFAULT_INSTANCE);
    }
}
