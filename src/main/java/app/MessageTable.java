/*
 * Reads a FlatBuffers-style table from a little-endian ByteBuffer. getRootAs follows the root
 * offset at the buffer's position. Accessors look fields up by vtable slot and return 0 or null
 * when a field is absent.
 */
package app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MessageTable extends BufferTable {

    public static MessageTable getRootAs(ByteBuffer _bb) {
        return getRootAs(_bb, new MessageTable());
    }

    public static MessageTable getRootAs(ByteBuffer _bb, MessageTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is relative, so position 0 holding 12 puts the table at
        // 12.
        return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }

    public void __init(int _i, ByteBuffer _bb) {
        reset(_i, _bb);
    }

    public MessageTable __assign(int _i, ByteBuffer _bb) {
        __init(_i, _bb);
        return this;
    }

    public int getValue() {
        int offset = fieldOffset(4);
        return offset != 0 ? buffer.getInt(offset + this.tablePos) : 0;
    }

    public MessageItem getItem(MessageItem obj, int j) {
        int offset = fieldOffset(6);
        // Vector elements are 4-byte offsets. Element j sits at vector start + 4j, and indirect
        // follows it to the item.
        return offset != 0 ? obj.__assign(indirect(vectorStart(offset) + j * 4), buffer) : null;
    }

    public int getLength() {
        int offset = fieldOffset(6);
        return offset != 0 ? vectorLength(offset) : 0;
    }
}
