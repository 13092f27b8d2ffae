/*
 * Collects the bytes of the one unit whose id matches targetId into a growable array that starts
 * with a fixed three-byte prefix. onHeader starts or skips a unit, and append copies bytes only
 * while a unit is active. trimAndComplete drops trailing bytes and marks the unit finished.
 */
package o;

import java.util.Arrays;

final class ByteChunkBuffer {
    private boolean active;
    public byte[] data;
    public int length;
    private boolean completed;
    private final int targetId;

    public ByteChunkBuffer(int targetId, int initialCapacity) {
        this.targetId = targetId;
        // the first three bytes hold the prefix 00 00 01
        this.data = new byte[initialCapacity + 3];
        this.data[2] = 1;
    }

    public void onHeader(int id) {
        CountingMemoryCacheEntry.checkState(!this.active);
        this.active = (id == this.targetId);
        if (this.active) {
            // Restarting at 3 keeps the prefix and discards the previous unit's bytes.
            this.length = 3;
            this.completed = false;
        }
    }

    public void append(byte[] source, int messageStart, int messageEnd) {
        if (this.active) {
            int count = messageEnd - messageStart;
            if (this.data.length < this.length + count) {
                // Grows to twice the size needed. With length 3, capacity 13 and 20 new bytes, 23
                // exceeds 13, so capacity becomes 46.
                this.data = Arrays.copyOf(this.data, 2 * (this.length + count));
            }
            System.arraycopy(source, messageStart, this.data, this.length, count);
            this.length += count;
        }
    }

    public void reset() {
        this.active = false;
        this.completed = false;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public boolean trimAndComplete(int trailingBytes) {
        if (!this.active) {
            return false;
        }
        this.length -= trailingBytes;
        this.active = false;
        this.completed = true;
        return true;
    }
}
