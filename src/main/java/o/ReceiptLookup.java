/*
 * Static helpers for receipts and dates, plus four values fixed when the class loads. findReceipts
 * resolves receipts for a key through a new ReceiptSource and returns the shared empty list for a
 * null key. sameDate compares two times by day, month and year. isValid checks a Representation
 * against the RideRefresh default id and alternate.
 */
package o;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReceiptLookup
{
    private static final List<Receipt> EMPTY_RECEIPTS;
    private static final int cardValue;
    private static final int imageValue;
    private static final int lengthValue;

    public static final List<Receipt> findReceipts(final String s) {
        // A null key returns the same immutable list object that emptyReceipts returns, so callers
        // must not modify the result.
        if (s == null) {
            return ReceiptLookup.EMPTY_RECEIPTS;
        }
        return new ReceiptSource().lookup(s).getReceipts();
    }

    public static final boolean sameDate(final long time1, final long time2) {
        // All three parts must match; for example two times on the same day and month of different
        // years give false.
        return TimeUtils.dayOf(time1) == TimeUtils.dayOf(time2) && TimeUtils.monthOf(time1) == TimeUtils.monthOf(time2) && TimeUtils.yearOf(time1) == TimeUtils.yearOf(time2);
    }

    public static final boolean isValid(final Representation o) {
        if (o instanceof ExpandedDelegate) {
            final ExpandedDelegate expandedDelegate = (ExpandedDelegate)o;
            return RideRefresh.matches(expandedDelegate.getDelegateValue(), RideRefresh.DEFAULT.getId()) || RideRefresh.matches(expandedDelegate.getDelegateValue(), RideRefresh.DEFAULT.getAlt());
        }
        // A null representation counts as valid, while any non-null type other than
        // ExpandedDelegate does not.
        return o == null;
    }

    public static final List<Receipt> emptyReceipts() {
        return ReceiptLookup.EMPTY_RECEIPTS;
    }

    public static final int imageValue() {
        return ReceiptLookup.imageValue;
    }

    public static final int cardValue() {
        return ReceiptLookup.cardValue;
    }

    public static final int lengthValue() {
        return ReceiptLookup.lengthValue;
    }

    static {
        // All four fields are set once here, during class initialization, and the accessors return
        // them without recomputing.
        EMPTY_RECEIPTS = CollectionsKt.emptyList();
        cardValue = CardConstants.DEFAULT.cardValue();
        imageValue = ImageUrls.DEFAULT.imageValue();
        final int id = RideRefresh.DEFAULT.getId();
        final long value = TimeUtils.DEFAULT.getValue();
        lengthValue = OffsetUtils.DEFAULT.lengthValue();
    }
}
