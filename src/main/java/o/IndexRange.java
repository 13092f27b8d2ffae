/*
 * Holds four int positions that all start at -1. Only the lower and upper bounds have setters. The
 * fields are private and nothing else assigns the start and end indexes, so those two getters
 * return -1 on every instance.
 */
package o;

public final class IndexRange {
    private int upperBound;
    private int lowerBound;
    private int startIndex;
    private int endIndex;

    public IndexRange() {
        this.upperBound = -1;
        this.lowerBound = -1;
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public final void setLowerBound(int n) {
        this.lowerBound = n;
    }

    public final void setUpperBound(int n) {
        this.upperBound = n;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getLowerBound() {
        return this.lowerBound;
    }

    public final int getUpperBound() {
        return this.upperBound;
    }
}
