/*
 * Keeps reusable per-entry and per-chunk arrays plus a byte buffer. ensureCapacity sizes the
 * arrays, advance resets the buffer and marks the tables active and dirty, writeTo or copyTo hands
 * the buffered bytes on and clears dirty, and reset clears scalar state but keeps the arrays and
 * buffer.
 */
package app;

import java.io.IOException;

final class ChunkTables {
    public AgentConfiguration config;
    public int size;
    public long startTime;
    public boolean closed;
    public HeaderDefaults state;
    public boolean active;
    public int capacity;
    public boolean dirty;
    public long[] keys;
    public int[] indexes;
    public long endTime;
    public long lastTime;
    public int[] counts;
    public long[] values;
    public boolean[] flags;
    public boolean[] present;
    public long position;
    public final ByteArrayBuffer helper = new ByteArrayBuffer();

    public ChunkTables() {
            this.keys = new long[0];
            this.indexes = new int[0];
            this.counts = new int[0];
            this.values = new long[0];
            this.flags = new boolean[0];
            this.present = new boolean[0];
    }

    /**
     * Records both sizes but reallocates only arrays that are too short, discarding old contents;
     * per-chunk arrays get 25% headroom, so chunkCount 8 allocates 10 slots.
     */
    public void ensureCapacity(int sz, int chunkCount) {
        this.size = sz;
        this.capacity = chunkCount;
        // keys and indexes are always reallocated together, so one length check covers both.
        if (this.indexes.length < sz) {
            this.keys = new long[sz];
            this.indexes = new int[sz];
        }
        if (this.counts.length < chunkCount) {
            int capacity = (chunkCount * 125) / 100;
            this.counts = new int[capacity];
            this.values = new long[capacity];
            this.flags = new boolean[capacity];
            this.present = new boolean[capacity];
        }
    }

    public void advance(int time) {
            this.helper.reset(time);
            this.active = true;
            this.dirty = true;
    }

    public void writeTo(ByteSource output) throws IOException {
            // Passes bytes up to the buffer's limit, then rewinds so the next pass starts at zero.
            output.readFully(this.helper.getData(), 0, this.helper.limit());
            this.helper.setPosition(0);
            this.dirty = false;
    }

    public void copyTo(ByteArrayBuffer other) {
            other.readBytes(this.helper.getData(), 0, this.helper.limit());
            this.helper.setPosition(0);
            this.dirty = false;
    }

    public long getTimestamp(int index) {
            return this.values[index];
    }

    public boolean isSet(int index) {
            // Entries read as unset until advance sets active, and again after reset.
            return this.active && this.present[index];
    }

    public void reset() {
        this.size = 0;
        this.lastTime = 0;
        this.closed = false;
        this.active = false;
        this.dirty = false;
        this.config = null;
    }
}
