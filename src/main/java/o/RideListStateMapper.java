/*
 * Mapping function that turns an android.util.Pair into a tiering result by delegating to the
 * receiver passed at construction.
 */
package o;

import android.util.Pair;

public final class RideListStateMapper implements MapsEntryFunction {
    // Counters that steer the guard branches below
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Converter used by every apply call; set once in the constructor.
     */
    public final AntPlusStrideSdmPccIDistanceReceiver receiver;

    public RideListStateMapper(AntPlusStrideSdmPccIDistanceReceiver antPlusStrideSdmPccIDistanceReceiver) {
        this.receiver = antPlusStrideSdmPccIDistanceReceiver;
    }

    /**
     * The input is cast to Pair without a check, so any other type throws ClassCastException; the
     * receiver's result is returned unchanged.
     */
    public final Object apply(Object obj) throws Exception {
        int i = 2 % 2;
        int i1 = flowCounter + 99;
        flowState = i1 % 128;
        Object result;
        if (i1 % 2 != 0) {
            result = this.receiver.toTieringResult((Pair) obj);
            int i2 = 69 / 0;
        } else {
            result = this.receiver.toTieringResult((Pair) obj);
        }
        int i2 = flowCounter + 121;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }
}
