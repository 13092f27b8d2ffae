/*
 * Holds a requested start and end and, when applied to a TextEditBuffer, clamps both into the
 * buffer's range and passes them to buffer.accessgetALLcp with the smaller value first.
 */
package o;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements ResultCallback2 {
    private final int start;
    private final int end;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // Both ends are clamped to 0..buffer.buildTransitiondefault(), so with a bound of 10,
        // start -3 and end 50 become 0 and 10.
        int coerceIn = RangesKt.coerceIn(this.start, 0, buffer.buildTransitiondefault());
        int coerceIn2 = RangesKt.coerceIn(this.end, 0, buffer.buildTransitiondefault());
        // Reversed input is swapped, so start 8 and end 2 give (2, 8); equal values take the else
        // branch unchanged.
        if (coerceIn < coerceIn2) {
            buffer.accessgetALLcp(coerceIn, coerceIn2);
        } else {
            buffer.accessgetALLcp(coerceIn2, coerceIn);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public int hashCode() {
        return (this.start * 31) + this.end;
    }
}
