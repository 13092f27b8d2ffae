/*
 * Plain holder that pairs a source style and a target style, each with its own boundary; all four
 * fields are final and set once.
 */
package o;

public class StyleRegion {
    public final StyleObjectInfo sourceStyle;
    public final StyleBoundary sourceBefore;
    public final StyleObjectInfo targetStyle;
    public final StyleBoundary targetBefore;

    /**
     * The arguments come as both styles first and then both boundaries, which differs from the
     * order the fields are declared in.
     */
    public StyleRegion(StyleObjectInfo sourceStyle, StyleObjectInfo targetStyle, StyleBoundary sourceBefore, StyleBoundary targetBefore) {
        this.sourceStyle = sourceStyle;
        this.targetStyle = targetStyle;
        this.sourceBefore = sourceBefore;
        this.targetBefore = targetBefore;
    }
}
