/*
 * Single shared getTransferredBytes whose accessgetALLcp returns the count from
 * DistinctCountEvaluator.getDistinctCount, cast to int and boxed.
 */
package o;

public final class advanceIfCurrentPieceFullyRead implements getTransferredBytes {
    public static final advanceIfCurrentPieceFullyRead INSTANCE = new advanceIfCurrentPieceFullyRead();

    @Override
    public final Object accessgetALLcp() {
        Object hasFeature = textTranslatedefault.hasFeature;
        return (int) DistinctCountEvaluator.getDistinctCount();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private advanceIfCurrentPieceFullyRead() {
    }
}
