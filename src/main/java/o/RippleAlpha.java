/*
 * Immutable value that holds four alpha levels, one each for the dragged, focused, hovered and
 * pressed states. Two instances are equal when all four floats compare equal with ==. hashCode
 * folds the four floatToIntBits values with a multiplier of 31 in that same field order, and
 * toString lists the fields in that order too.
 */
package o;

public final class RippleAlpha {

    private final float draggedAlpha;

    private final float focusedAlpha;

    private final float hoveredAlpha;

    private final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    public final float getDraggedAlpha() {
        return this.draggedAlpha;
    }

    public final float getFocusedAlpha() {
        return this.focusedAlpha;
    }

    public final float getHoveredAlpha() {
        return this.hoveredAlpha;
    }

    public final float getPressedAlpha() {
        return this.pressedAlpha;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha other = (RippleAlpha) obj;
        return this.draggedAlpha == other.draggedAlpha && this.focusedAlpha == other.focusedAlpha && this.hoveredAlpha == other.hoveredAlpha && this.pressedAlpha == other.pressedAlpha;
    }

    @Override
    public int hashCode() {
        // Field order affects the result: draggedAlpha is multiplied by 31 three times and
        // pressedAlpha not at all, so swapping two different values changes the hash.
        return (((((Float.floatToIntBits(this.draggedAlpha) * 31) + Float.floatToIntBits(this.focusedAlpha)) * 31) + Float.floatToIntBits(this.hoveredAlpha)) * 31) + Float.floatToIntBits(this.pressedAlpha);
    }

    @Override
    public String toString() {
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ')';
    }
}
