/*
 * Builds a RecordList by appending records taken from RecordBuilder instances, calling copyOnWrite
 * before each append and building the given builder at the time of the call.
 */
package internal;

public final class RecordListBuilder extends ProtoBuilder {
    private RecordListBuilder() {
        super(RecordList.defaultInstance);
    }

    public final Record getRecord(int i) {
        return ((RecordList) this.instance).getRecord(0);
    }

    public final RecordListBuilder addRecord(RecordBuilder builder) {
        copyOnWrite();
        RecordList.access$5300((RecordList) this.instance, (Record) builder.build());
        return this;
    }

    RecordListBuilder(AccessTag tag) {
        this();
    }
}
