/*
 * Builder for ProtoRecord that starts from ProtoRecord.DEFAULT_INSTANCE. Each setter calls
 * copyOnWrite before changing this.instance and returns this, so calls can be chained.
 */
package o;

public final class ProtoRecordBuilder extends LiteMessageBuilder {
    ProtoRecordBuilder(RecordMarker recordMarker) {
        this();
    }

    private ProtoRecordBuilder() {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }

    public final ProtoRecordBuilder setIntValue(int i) {
        copyOnWrite();
        ProtoRecord.access$6000((ProtoRecord) this.instance, i);
        return this;
    }

    public final ProtoRecordBuilder setNested(NestedRecordBuilder nestedRecordBuilder) {
        copyOnWrite();
        // The nested builder is built at call time, and its result is what gets stored.
        ProtoRecord.access$5300((ProtoRecord) this.instance, (NestedRecord) nestedRecordBuilder.build());
        return this;
    }
}
