/*
 * Value object holding a start and end offset, printed as a set-composing-region command, with
 * equality and hashing based on both fields.
 */
package o;

public final class setAccessibilityPaneTitle implements postOnAnimation {
    private final int end;
    private final int start;

    public setAccessibilityPaneTitle(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setAccessibilityPaneTitle)) {
            return false;
        }
        setAccessibilityPaneTitle other = (setAccessibilityPaneTitle) obj;
        if (this.start != other.start || this.end != other.end) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields as start*31+end, e.g. start 2 and end 5 gives 67, staying
        // consistent with equals, which compares the same two fields.
        return (this.start * 31) + this.end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
