/*
 * Immutable value pairing a count of trimmed items with an amount of trimmed data, compared and
 * hashed by both fields.
 */
package o;

public final class TrimMetrics {
    private final int dataTrimmed;
    private final int itemsTrimmed;

    /**
     * Returns the same field as getItemsTrimmed, and dataTrimmedCopy likewise matches
     * getDataTrimmed.
     */
    public final int itemsTrimmedCopy() {
        return this.itemsTrimmed;
    }

    public final int dataTrimmedCopy() {
        return this.dataTrimmed;
    }

    public TrimMetrics(int itemsTrimmed, int dataTrimmed) {
        this.itemsTrimmed = itemsTrimmed;
        this.dataTrimmed = dataTrimmed;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, in step with equals: itemsTrimmed 2 and dataTrimmed 5 give 2 * 31 + 5
        // = 67.
        return (this.itemsTrimmed * 31) + this.dataTrimmed;
    }

    @Override
    public String toString() {
        return "TrimMetrics(itemsTrimmed=" + this.itemsTrimmed + ", dataTrimmed=" + this.dataTrimmed + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimMetrics)) {
            return false;
        }
        TrimMetrics other = (TrimMetrics) obj;
        return this.itemsTrimmed == other.itemsTrimmed && this.dataTrimmed == other.dataTrimmed;
    }

    public final int getDataTrimmed() {
        return this.dataTrimmed;
    }

    public final int getItemsTrimmed() {
        return this.itemsTrimmed;
    }
}
