/*
 * Immutable holder of a StyleObjectInfo plus four Transform values for the top, bottom, start and
 * end sides. Each is set once by the constructor and read through its getter.
 */
package o;

public class StacksInfo {
    private final Transform bottom;
    private final Transform end;
    private final Transform start;
    private final StyleObjectInfo styleInfo;

    private final Transform top;

    /**
     * Package-private, so only code in package o can build one. Arguments are stored exactly as
     * given, with no null checks.
     */
    StacksInfo(StyleObjectInfo styleInfo, Transform top, Transform bottom, Transform start, Transform end) {
        this.styleInfo = styleInfo;
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }

    public Transform getEnd() {
        return this.end;
    }

    public Transform getTop() {
        return this.top;
    }

    public Transform getStart() {
        return this.start;
    }

    public Transform getBottom() {
        return this.bottom;
    }

    public StyleObjectInfo getStyleInfo() {
        return this.styleInfo;
    }
}
