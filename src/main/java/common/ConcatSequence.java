/*
 * Presents a run of child Sequences as one flat sequence. Subclasses map flat window indices,
 * period indices and uids to a child group and to that group's first window and period offsets.
 * Each query goes to that child with the offset removed, and the offset is added back to the
 * answer. Flat uids are Pairs of child uid and inner uid. Moving across children follows plain
 * order or shuffleOrder and skips children whose values() is true.
 */
package common;

import android.util.Pair;

@Deprecated
public abstract class ConcatSequence extends Sequence {
    /**
     * When true, shuffled order is ignored and mode 1 becomes mode 2 while walking indices.
     */
    private final boolean forceSequential;
    private final IndexOrder shuffleOrder;
    /**
     * Child count read from the order; it bounds plain-order stepping.
     */
    private final int windowCount;

    public static Object getFirst(Object obj) {
        return ((Pair) obj).first;
    }

    public static Object getSecond(Object obj) {
        return ((Pair) obj).second;
    }

    public static Object createPair(Object obj, Object obj2) {
        return Pair.create(obj, obj2);
    }

    protected abstract Sequence getChild(int i);

    protected abstract Object getChildUid(int i);

    protected abstract int getFirstPeriodIndex(int i);

    protected abstract int getFirstWindowIndex(int i);

    protected abstract int getGroupIndex(int i);

    protected abstract int getGroupIndexForPeriod(int i);

    protected abstract int getGroupIndexForUid(Object obj);

    public ConcatSequence(boolean z, IndexOrder order) {
        this.forceSequential = z;
        this.shuffleOrder = order;
        this.windowCount = order.valueOf();
    }

    /**
     * Finds the flat index after i. It first asks the owning child, passing mode 2 as 0 so the
     * child never wraps on its own. If the child has no later index, it moves to the first index
     * of the next child that is not skipped, and in mode 2 it wraps to this sequence's first
     * index. Example: i = 4, the child starting at 3 returns -1, the next child starts at 6,
     * result 6.
     */
    @Override // common.Sequence
    public int cancel(int i, int i2, boolean z) {
        boolean z2 = this.forceSequential;
        if (z2) {
            if (i2 == 1) {
                i2 = 2;
            }
            z = false;
        }
        int groupIndex = getGroupIndex(i);
        int firstWindowIndex = getFirstWindowIndex(groupIndex);
        int result = getChild(groupIndex).cancel(i - firstWindowIndex, i2 != 2 ? i2 : 0, z);
        if (result != -1) {
            return firstWindowIndex + result;
        }
        int nextGroupIndex = getNextGroupIndex(groupIndex, z);
        while (nextGroupIndex != -1 && getChild(nextGroupIndex).values()) {
            nextGroupIndex = getNextGroupIndex(nextGroupIndex, z);
        }
        if (nextGroupIndex != -1) {
            return getFirstWindowIndex(nextGroupIndex) + getChild(nextGroupIndex).values(z);
        }
        if (i2 == 2) {
            return values(z);
        }
        return -1;
    }

    /**
     * Mirror of cancel for the index before i, wrapping through cancelAll in mode 2.
     */
    @Override // common.Sequence
    public int values(int i, int i2, boolean z) {
        boolean z2 = this.forceSequential;
        if (z2) {
            if (i2 == 1) {
                i2 = 2;
            }
            z = false;
        }
        int groupIndex = getGroupIndex(i);
        int firstWindowIndex = getFirstWindowIndex(groupIndex);
        int result = getChild(groupIndex).values(i - firstWindowIndex, i2 != 2 ? i2 : 0, z);
        if (result != -1) {
            return firstWindowIndex + result;
        }
        int previousGroupIndex = getPreviousGroupIndex(groupIndex, z);
        while (previousGroupIndex != -1 && getChild(previousGroupIndex).values()) {
            previousGroupIndex = getPreviousGroupIndex(previousGroupIndex, z);
        }
        if (previousGroupIndex != -1) {
            return getFirstWindowIndex(previousGroupIndex) + getChild(previousGroupIndex).cancelAll(z);
        }
        if (i2 == 2) {
            return cancelAll(z);
        }
        return -1;
    }

    /**
     * Finds the last flat index: starts at the shuffle order's last child or at windowCount - 1,
     * steps back over skipped children, and adds that child's own last index. Gives -1 when there
     * are no children or all of them are skipped.
     */
    @Override // common.Sequence
    public int cancelAll(boolean z) {
        int i = this.windowCount;
        if (i == 0) {
            return -1;
        }
        if (this.forceSequential) {
            z = false;
        }
        int index = z ? this.shuffleOrder.getLastIndex() : i - 1;
        while (getChild(index).values()) {
            index = getPreviousGroupIndex(index, z);
            if (index == -1) {
                return -1;
            }
        }
        return getFirstWindowIndex(index) + getChild(index).cancelAll(z);
    }

    /**
     * Same search for the first flat index, starting at the shuffle order's first child or at
     * child 0 and stepping forward.
     */
    @Override // common.Sequence
    public int values(boolean z) {
        if (this.windowCount == 0) {
            return -1;
        }
        if (this.forceSequential) {
            z = false;
        }
        int index = z ? this.shuffleOrder.cancel() : 0;
        while (getChild(index).values()) {
            index = getNextGroupIndex(index, z);
            if (index == -1) {
                return -1;
            }
        }
        return getFirstWindowIndex(index) + getChild(index).values(z);
    }

    /**
     * Example: child group 2 with first window 5 and first period 7, i = 6 maps to child window 1,
     * and child periods 0..1 become 7..8.
     */
    @Override // common.Sequence
    public final Sequence.Window valueOf(int i, Sequence.Window window, long j) {
        int groupIndex = getGroupIndex(i);
        int firstWindowIndex = getFirstWindowIndex(groupIndex);
        int firstPeriodIndex = getFirstPeriodIndex(groupIndex);
        getChild(groupIndex).valueOf(i - firstWindowIndex, window, j);
        Object childUid = getChildUid(groupIndex);
        // A child window using SINGLE_UID takes the bare child uid; any other gets a Pair that
        // getFirst and getSecond can split.
        if (!Sequence.Window.SINGLE_UID.equals(window.uid)) {
            childUid = createPair(childUid, window.uid);
        }
        window.uid = childUid;
        window.firstPeriodIndex += firstPeriodIndex;
        window.lastPeriodIndex += firstPeriodIndex;
        return window;
    }

    /**
     * obj must be a Pair; the child fills period from the inner uid, and the full pair is kept as
     * the uid.
     */
    @Override // common.Sequence
    public final Sequence.Period cancel(Object obj, Sequence.Period period) {
        Object first = getFirst(obj);
        Object second = getSecond(obj);
        int groupIndexForUid = getGroupIndexForUid(first);
        int firstWindowIndex = getFirstWindowIndex(groupIndexForUid);
        getChild(groupIndexForUid).cancel(second, period);
        period.windowIndex += firstWindowIndex;
        period.uid = obj;
        return period;
    }

    /**
     * The child uid is paired in only when z is true; otherwise period keeps the child's own uid.
     */
    @Override // common.Sequence
    public final Sequence.Period values(int i, Sequence.Period period, boolean z) {
        int groupIndexForPeriod = getGroupIndexForPeriod(i);
        int firstWindowIndex = getFirstWindowIndex(groupIndexForPeriod);
        getChild(groupIndexForPeriod).values(i - getFirstPeriodIndex(groupIndexForPeriod), period, z);
        period.windowIndex += firstWindowIndex;
        if (z) {
            period.uid = createPair(getChildUid(groupIndexForPeriod), ArgChecks.valueOf(period.uid));
        }
        return period;
    }

    /**
     * Non-Pair uids, unknown child uids and misses inside the child all give -1.
     */
    @Override // common.Sequence
    public final int cancel(Object obj) {
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Object first = getFirst(obj);
        Object second = getSecond(obj);
        int groupIndexForUid = getGroupIndexForUid(first);
        if (groupIndexForUid == -1) {
            return -1;
        }
        int result = getChild(groupIndexForUid).cancel(second);
        if (result != -1) {
            return getFirstPeriodIndex(groupIndexForUid) + result;
        }
        return -1;
    }

    @Override // common.Sequence
    public final Object notify(int i) {
        int groupIndexForPeriod = getGroupIndexForPeriod(i);
        return createPair(getChildUid(groupIndexForPeriod), getChild(groupIndexForPeriod).notify(i - getFirstPeriodIndex(groupIndexForPeriod)));
    }

    /**
     * -1 marks the end of plain order; with z, the shuffle order decides.
     */
    private int getNextGroupIndex(int i, boolean z) {
        if (z) {
            return this.shuffleOrder.cancel(i);
        }
        if (i < this.windowCount - 1) {
            return i + 1;
        }
        return -1;
    }

    private int getPreviousGroupIndex(int i, boolean z) {
        if (z) {
            return this.shuffleOrder.getPreviousIndex(i);
        }
        if (i > 0) {
            return i - 1;
        }
        return -1;
    }
}
