/*
 * Immutable value holding a vertical and a horizontal scroll amount in pixels and an uptime
 * timestamp in milliseconds. equals, hashCode and toString each read all three fields.
 */
package o;

public final class RotaryScrollEvent {
    private final float horizontalScrollPixels;
    private final long uptimeMillis;
    private final float verticalScrollPixels;

    /**
     * The argument order is vertical, horizontal, uptime, which differs from the order in which
     * the fields are declared.
     */
    public RotaryScrollEvent(float f, float f2, long l) {
        this.verticalScrollPixels = f;
        this.horizontalScrollPixels = f2;
        this.uptimeMillis = l;
    }

    @Override
    public boolean equals(Object object) {
        // A null or non-RotaryScrollEvent argument fails this check and the method returns false.
        boolean bl = object instanceof RotaryScrollEvent;
        boolean bl2 = false;
        if (bl) {
            object = (RotaryScrollEvent)object;
            // Fields are compared with primitive == in the order vertical, horizontal, uptime, and
            // the method returns false at the first mismatch.
            bl = ((RotaryScrollEvent)object).verticalScrollPixels == this.verticalScrollPixels;
            bl2 = false;
            if (!bl) {
                return false;
            }
            bl = ((RotaryScrollEvent)object).horizontalScrollPixels == this.horizontalScrollPixels;
            bl2 = false;
            if (!bl) {
                return false;
            }
            bl = ((RotaryScrollEvent)object).uptimeMillis == this.uptimeMillis;
            bl2 = false;
            if (bl) {
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31 over the boxed hash codes. For example, with both scroll values
        // 0f and uptime 5, the result is (0*31+0)*31+5 = 5.
        return (Float.valueOf(this.verticalScrollPixels).hashCode() * 31 + Float.valueOf(this.horizontalScrollPixels).hashCode()) * 31 + Long.valueOf(this.uptimeMillis).hashCode();
    }

    @Override
    public String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ")";
    }
}
