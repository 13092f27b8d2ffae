/*
 * Immutable holder for a name, two computeScrollRangeWithSpanInfo values, a
 * generateDefaultLayoutParams value and a flag. As a getRowCountForAccessibility, it builds a
 * FastScroller$1 from the supplied update and dimension together with itself.
 */
package o;

public class onItemsAdded implements getRowCountForAccessibility {
    private final String name;
    private final generateDefaultLayoutParams params;
    private final computeScrollRangeWithSpanInfo secondInfo;
    private final computeScrollRangeWithSpanInfo firstInfo;
    private final boolean flag;

    /**
     * firstInfo comes before secondInfo in the parameter list; both share a type, so swapping them
     * at a call site would still compile.
     */
    public onItemsAdded(String name, computeScrollRangeWithSpanInfo firstInfo, computeScrollRangeWithSpanInfo secondInfo, generateDefaultLayoutParams params, boolean flag) {
        this.name = name;
        this.secondInfo = secondInfo;
        this.firstInfo = firstInfo;
        this.params = params;
        this.flag = flag;

    }

    public String getName() {
        return name;
    }

    public computeScrollRangeWithSpanInfo getFirstInfo() {
        return this.firstInfo;
    }

    public computeScrollRangeWithSpanInfo getSecondInfo() {
        return this.secondInfo;
    }

    public generateDefaultLayoutParams getParams() {
        return this.params;
    }

    public boolean isFlag() {
        return this.flag;
    }

    @Override // o.getRowCountForAccessibility
    public resetHideDelay valueOf(getPostponedUpdate update, setMeasuredDimension dimension) {
        // Each call builds a new FastScroller$1 and passes this object along with update and
        // dimension.
        return new FastScroller$1(update, dimension, this);
    }
}
