/*
 * An immutable value for a named step between two SizeBound values that moves along at most one
 * axis, with equality and hashing over all five fields.
 */
package o;

public final class WindowSizeStep {
    public final String name;
    public final SizeBound firstBound;
    public final SizeBound secondBound;
    public final int stepX;
    public final int stepY;

    public WindowSizeStep(String name, SizeBound firstBound, SizeBound to, int xIncrement, int yIncrement) {
        // At least one of the two increments has to be zero.
        boolean hasZeroStep = true;
        // Only the case where both steps are non-zero fails; e.g. (0, 3) and (0, 0) pass, while
        // (2, 3) makes checkArgument reject the arguments.
        if (xIncrement != 0 && yIncrement != 0) {
            hasZeroStep = false;
        }
        Checks.checkArgument(hasZeroStep);
        this.name = Checks.checkString(name);
        this.firstBound = Checks.checkNotNull(firstBound);
        this.secondBound = Checks.checkNotNull(to);
        this.stepX = xIncrement;
        this.stepY = yIncrement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares classes with getClass rather than instanceof, so an object of any other class
        // is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WindowSizeStep windowSizeStep = (WindowSizeStep) o;
        // The int steps are compared first, so cheap mismatches skip the string and bound equals
        // calls.
        return this.stepX == windowSizeStep.stepX && this.stepY == windowSizeStep.stepY && this.name.equals(windowSizeStep.name) && this.firstBound.equals(windowSizeStep.firstBound) && this.secondBound.equals(windowSizeStep.secondBound);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash seeded with 17, since 527 is 17*31; e.g. stepX 0 and stepY 4 give
        // 527*31+4 = 16341 before the name is folded in.
        return ((((((((this.stepX + 527) * 31) + this.stepY) * 31) + this.name.hashCode()) * 31) + this.firstBound.hashCode()) * 31) + this.secondBound.hashCode();
    }
}
