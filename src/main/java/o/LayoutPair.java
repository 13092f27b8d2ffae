/*
 * Holds two LayoutEntry objects with a LayoutEntryInfo for each, stored as four final public
 * fields that the constructor sets once.
 */
package o;

public class LayoutPair {
    public final LayoutEntry first;
    public final LayoutEntry second;
    public final LayoutEntryInfo firstInfo;
    public final LayoutEntryInfo secondInfo;

    public LayoutPair(LayoutEntry first, LayoutEntry second, LayoutEntryInfo firstInfo, LayoutEntryInfo secondInfo) {
        this.first = first;
        this.second = second;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }
}
