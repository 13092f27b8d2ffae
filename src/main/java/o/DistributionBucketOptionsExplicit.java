/*
 * Holds start, new-data and end positions, with startPos and newDat writable after construction
 * and endPos fixed; the constructor takes them in the order start, newDat, end.
 */
package o;

public final class DistributionBucketOptionsExplicit implements AppEventsConversionsAPITransformerDataProcessingParameterName {
    public int startPos;
    public final int endPos;
    public int newDat;

    public DistributionBucketOptionsExplicit(int startPos, int newDat, int endPos) {
        this.startPos = startPos;
        this.newDat = newDat;
        this.endPos = endPos;
    }
}
