/*
 * Message holding a list of Record items. A static helper appends one record, first copying the
 * list when it cannot be modified in place, and getRecords returns that list itself rather than a
 * copy.
 */
package internal;

import java.util.List;

public final class RecordList extends ProtoMessage {
    static final RecordList defaultInstance;
    ProtoList items = emptyProtoList();

    private RecordList() {
    }

    public static RecordListBuilder newBuilder() {
        return (RecordListBuilder) defaultInstance.createBuilder();
    }

    static void access$5300(RecordList list, Record record) {
        // throws on null
        record.getClass();
        ProtoList currentItems = list.items;
        // A new message's list comes from emptyProtoList; any list that is not modifiable is
        // replaced by a mutable copy before the add.
        if (!currentItems.isModifiable()) {
            list.items = ProtoMessage.mutableCopy(currentItems);
        }
        list.items.add(record);
    }

    public final List getRecords() {
        return this.items;
    }

    public final Record getRecord(int i) {
        return (Record) this.items.get(0);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", Record.class});
            case 3:
                return new RecordList();
            case 4:
                // RecordListBuilder's tag constructor ignores its argument, so passing null here
                // is enough.
                return new RecordListBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // defaultInstance is assigned before registration, so newBuilder, which reads it, and the
        // registry see the same object.
        RecordList recordList = new RecordList();
        defaultInstance = recordList;
        ProtoMessage.registerDefaultInstance(RecordList.class, recordList);
    }
}
