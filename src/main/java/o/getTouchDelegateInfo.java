/*
 * Reads fields at fixed slots 4, 6, 8, 12, 14 and 16 from a record held in a ByteBuffer. Each
 * accessor asks the base class for the slot's offset. A zero offset means the field is absent, and
 * the accessor returns a zero or false default. Otherwise it reads at that offset plus
 * this.valueOf. Call init or wrap before any accessor.
 */
package o;

import java.nio.ByteBuffer;

public final class getTouchDelegateInfo extends getTraversalBefore {

    public void init(int i, ByteBuffer byteBuffer) {
        INotificationSideChannel(i, byteBuffer);
    }

    /**
     * Reinitialises this same instance and returns it, so one object can be reused across several
     * records.
     */
    public getTouchDelegateInfo wrap(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public int getId() {
        int cancel = cancel(4);
        if (cancel != 0) {
            return this.cancel.getInt(cancel + this.valueOf);
        }
        return 0;
    }

    public boolean isActive() {
        int cancel = cancel(6);
        // Any nonzero byte counts as true, and an absent field reads as false.
        return (cancel == 0 || this.cancel.get(cancel + this.valueOf) == 0) ? false : true;
    }

    public short getCode() {
        int cancel = cancel(8);
        if (cancel != 0) {
            return this.cancel.getShort(cancel + this.valueOf);
        }
        return (short) 0;
    }

    public short getFlags() {
        int cancel = cancel(12);
        if (cancel != 0) {
            return this.cancel.getShort(cancel + this.valueOf);
        }
        return (short) 0;
    }

    public short getCount() {
        int cancel = cancel(14);
        if (cancel != 0) {
            return this.cancel.getShort(cancel + this.valueOf);
        }
        return (short) 0;
    }

    public int getItem(int i) {
        int cancel = cancel(16);
        if (cancel != 0) {
            // Items are 4-byte ints, so item 3 is read 12 bytes past the start resolved for slot
            // 16. Callers keep i below getItemsLength().
            return this.cancel.getInt(INotificationSideChannel(cancel) + (i * 4));
        }
        return 0;
    }

    public int getItemsLength() {
        int cancel = cancel(16);
        if (cancel != 0) {
            // Returns the element count for slot 16, not a byte size, and 0 when the slot is
            // absent.
            return valueOf(cancel);
        }
        return 0;
    }
}
