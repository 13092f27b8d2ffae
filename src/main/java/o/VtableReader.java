package o;

import java.nio.ByteBuffer;

public class VtableReader {
    private int vtableSize;
    private int vtableStart;
    protected int position;
    protected ByteBuffer buffer;
    StringCodec codec = StringCodec.getDefault();

    // Reads a field offset from the vtable, or 0 if the field is absent.
    protected int fieldOffset(int i) {
        return i < this.vtableSize ? (int) this.buffer.getShort(this.vtableStart + i) : 0;
    }

    /**
     * The int stored at i is relative to i itself; if position 100 holds 20, the result is 120.
     */
    protected int indirect(int i) {
        return i + this.buffer.getInt(i);
    }

    protected int union(int i) {
        int i2 = i + this.position;
        int i3 = this.buffer.getInt(i2);
        return this.buffer.getInt(i2 + i3);
    }

    /**
     * Follows the relative offset and then skips the 4-byte length prefix; with position 40, i 8
     * and a stored 12, the result is 48 + 12 + 4 = 64.
     */
    protected int vector(int i) {
        int i2 = i + this.position;
        return i2 + this.buffer.getInt(i2) + 4;
    }

    /**
     * A null buffer sets the position, vtable start and vtable size to 0, so fieldOffset then
     * reports every field as absent.
     */
    protected void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        short s;
        if (byteBuffer != null) {
            this.position = i;
            int i2 = this.vtableStart = i - byteBuffer.getInt(i);
            s = this.buffer.getShort(i2);
        } else {
            s = 0;
            this.position = 0;
            this.vtableStart = 0;
        }
        this.vtableSize = s;
    }
}
