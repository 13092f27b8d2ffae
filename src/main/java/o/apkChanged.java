/*
 * Collects items into one batch, keeping each accepted item and its long value in two parallel
 * lists. add admits an item only if it falls in the same hour as the first item and the running
 * total of getCurrentViewIndicators stays below a configured limit. Its return value says whether
 * more items may follow.
 */
package o;

import java.util.ArrayList;

final class apkChanged {
    final associateWithTo_X6OPwNk owner;
    java.util.List items;
    java.util.List values;
    long windowHours;
    HeadersMode mode;

    /**
     * Integer division truncates, so 7,199,999 gives 1 and 7,200,000 gives 2.
     */
    private static final long hoursOf(setCompoundDrawablesWithIntrinsicBounds setcompounddrawableswithintrinsicbounds) {
        return setcompounddrawableswithintrinsicbounds.getCertificatePinner() / (long) 1000 / (long) 60 / (long) 60;
    }

    public final boolean add(long j, setCompoundDrawablesWithIntrinsicBounds setcompounddrawableswithintrinsicbounds) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(setcompounddrawableswithintrinsicbounds);
        if (items == null) {
            items = new ArrayList();
        }
        if (values == null) {
            values = new ArrayList();
        }
        if (!items.isEmpty() && hoursOf((setCompoundDrawablesWithIntrinsicBounds) items.get(0)) != hoursOf(setcompounddrawableswithintrinsicbounds)) {
            return false;
        }
        // windowHours is the running sum over accepted items; an item that fails the check below
        // leaves it and both lists unchanged.
        long currentViewIndicators = setcompounddrawableswithintrinsicbounds.getCurrentViewIndicators() + windowHours;
        owner.ChannelKtcollect1();
        if (currentViewIndicators < Math.max(0, ((Integer) textTranslatedefault.maxTotalSize.BuiltInFictitiousFunctionClassFactory(null)).intValue())) {
            windowHours = currentViewIndicators;
            items.add(setcompounddrawableswithintrinsicbounds);
            values.add(Long.valueOf(j));
            int size = items.size();
            owner.ChannelKtcollect1();
            // Returns false once the item count reaches the second limit, which is floored at 1.
            // With a limit of 3 the third item is still added, but the call returns false.
            return size < Math.max(1, ((Integer) textTranslatedefault.getFillExtrusionFloodLightGroundRadius.BuiltInFictitiousFunctionClassFactory(null)).intValue());
        }
        return false;
    }

    apkChanged(associateWithTo_X6OPwNk associatewithto_x6opwnk, setLeaderActivityIdString setleaderactivityidstring) {
        this.owner = associatewithto_x6opwnk;
    }
}
