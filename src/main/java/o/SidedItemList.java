/*
 * Keeps a list of item sets together with running min/max bounds over their values and positions,
 * split by axis side. add widens the bounds one item at a time, while refresh, applyOffset and
 * clear rebuild them from scratch through recalculate. Bounds start at plus or minus
 * Float.MAX_VALUE, so these sentinels also mean that no item has contributed yet.
 */
package o;

public abstract class SidedItemList<T extends ItemSet<? extends ItemEntry>> {

    // Total bounds
    protected float maxOfAll = -Float.MAX_VALUE;
    /**
     * Minimums start at the largest float and maximums at the most negative, so the first item
     * compared replaces both.
     */
    protected float minOfAll = Float.MAX_VALUE;
    protected float maxIncline = -Float.MAX_VALUE;
    protected float minFeature = Float.MAX_VALUE;

    // Left bounds
    protected float leftMax = -Float.MAX_VALUE;
    protected float leftMin = Float.MAX_VALUE;

    // Right bounds
    protected float rightMax = -Float.MAX_VALUE;
    protected float rightMin = Float.MAX_VALUE;

    protected java.util.List<T> items;

    public SidedItemList() {
        items = new java.util.ArrayList<>();
    }

    /**
     * Copies the array into a new list and then computes every bound, so passing no items leaves
     * all bounds at their sentinels.
     */
    public SidedItemList(T... items) {
        this.items = toList(items);
        refresh();
    }

    private java.util.List<T> toList(T[] items) {
        java.util.List<T> l = new java.util.ArrayList<T>();
        for (T t : items) l.add(t);
        return l;
    }

    public void refresh() {
        recalculate();
    }

    /**
     * Lets every item recalculate its range for the given bounds, then
     * recalculates the bounds of this list.
     */
    public void applyOffset(float oldOffset, float newOffset) {
        // Items are updated first because recalculate then reads their new min and max values.
        for (T v : items) {
            v.recalculateRange(oldOffset, newOffset);
        }
        recalculate();
    }

    /**
     * Recalculate all min/max bounds from the items list.
     */
    protected void recalculate() {
        // With no list, the previous bounds stay as they were.
        if (items == null)
            return;

        maxOfAll = -Float.MAX_VALUE;
        minOfAll = Float.MAX_VALUE;
        maxIncline = -Float.MAX_VALUE;
        minFeature = Float.MAX_VALUE;

        // accumulate also widens the side bounds here, but those are reset and rebuilt below, so
        // only its totals survive.
        for (T item : items) {
            accumulate(item);
        }

        // Find left and right bounds
        leftMax = -Float.MAX_VALUE;
        leftMin = Float.MAX_VALUE;
        rightMax = -Float.MAX_VALUE;
        rightMin = Float.MAX_VALUE;

        // Seeding from the first left item and then scanning every left item gives their overall
        // range, e.g. left items spanning 2..5 and 1..4 give leftMin 1 and leftMax 5.
        T tLeft = findFirstLeft(items);
        if (tLeft != null) {
            leftMax = tLeft.getMaxValue();
            leftMin = tLeft.getMinValue();
            for (T item : items) {
                if (item.getSide() == ValueAxis.Side.LEFT) {
                    if (item.getMinValue() < leftMin)
                        leftMin = item.getMinValue();
                    if (item.getMaxValue() > leftMax)
                        leftMax = item.getMaxValue();
                }
            }
        }

        T tRight = findFirstRight(items);
        if (tRight != null) {
            rightMax = tRight.getMaxValue();
            rightMin = tRight.getMinValue();
            for (T item : items) {
                // Only items whose side is RIGHT count here, whereas accumulate puts every item
                // that isn't LEFT into the right bounds.
                if (item.getSide() == ValueAxis.Side.RIGHT) {
                    if (item.getMinValue() < rightMin)
                        rightMin = item.getMinValue();
                    if (item.getMaxValue() > rightMax)
                        rightMax = item.getMaxValue();
                }
            }
        }
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    public float getMinForSide(ValueAxis.Side side) {
        if (side == ValueAxis.Side.LEFT)
            return leftMin == Float.MAX_VALUE ? rightMin : leftMin;
        return rightMin == Float.MAX_VALUE ? leftMin : rightMin;
    }

    public float getMaxForSide(ValueAxis.Side side) {
        if (side == ValueAxis.Side.LEFT)
            return leftMax == -Float.MAX_VALUE ? rightMax : leftMax;
        return rightMax == -Float.MAX_VALUE ? leftMax : rightMax;
    }

    public ItemEntry resolve(ItemSelection settings) {
        // An index past the end yields null, otherwise the chosen item looks up its entry at the
        // selection's x and y.
        if (settings.getItemIndex() >= items.size())
            return null;
        return items.get(settings.getItemIndex()).findEntry(settings.getX(), settings.getY());
    }

    public T get(int i) {
        if (items == null || i < 0 || i >= items.size()) {
            return null;
        }
        return items.get(i);
    }

    public void add(T item) {
        // Null items are ignored, and the bounds are widened before the item is appended, without
        // a full recalculation.
        if (item == null)
            return;

        // Update bounds
        accumulate(item);
        items.add(item);
    }

    /**
     * Only ever widens bounds, so after items are removed or changed, recalculate is needed to
     * shrink them again.
     */
    protected void accumulate(T item) {
        if (maxOfAll < item.getMaxValue())
            maxOfAll = item.getMaxValue();
        if (minOfAll > item.getMinValue())
            minOfAll = item.getMinValue();

        if (maxIncline < item.getMaxPosition())
            maxIncline = item.getMaxPosition();
        if (minFeature > item.getMinPosition())
            minFeature = item.getMinPosition();

        if (item.getSide() == ValueAxis.Side.LEFT) {
            if (leftMax < item.getMaxValue())
                leftMax = item.getMaxValue();
            if (leftMin > item.getMinValue())
                leftMin = item.getMinValue();
        } else {
            if (rightMax < item.getMaxValue())
                rightMax = item.getMaxValue();
            if (rightMin > item.getMinValue())
                rightMin = item.getMinValue();
        }
    }

    protected T findFirstLeft(java.util.List<T> items) {
        for (T item : items) {
            if (item.getSide() == ValueAxis.Side.LEFT)
                return item;
        }
        return null;
    }

    public T findFirstRight(java.util.List<T> items) {
        for (T item : items) {
            if (item.getSide() == ValueAxis.Side.RIGHT)
                return item;
        }
        return null;
    }

    public void clear() {
        if (items != null)
            items.clear();
        // After emptying, recalculate finds nothing and leaves every bound at its sentinel.
        refresh(); // Reset bounds
    }

    /**
     * Sums the counts of all items.
     */
    public int totalLayoutRequested() {
        int total = 0;
        for (T item : items) {
            total += item.getCount();
        }
        return total;
    }

    /**
     * Returns the item with the highest count, or null if there are no items.
     */
    public T maxByLayout() {
        // Uses a strict greater-than, so on a tie the earliest item wins: counts 3, 7, 7 return
        // the second item.
        if (items == null || items.isEmpty())
            return null;
        T max = items.get(0);
        for (T item : items) {
            if (item.getCount() > max.getCount()) {
                max = item;
            }
        }
        return max;
    }

    public float getMinOfAll() {
        return minOfAll;
    }

    public float getMaxOfAll() {
        return maxOfAll;
    }

    public float getMinFeature() {
        return minFeature;
    }

    public float getMaxIncline() {
        return maxIncline;
    }

    /**
     * Returns the live list, so items added through it skip the bound updates until refresh is
     * called.
     */
    public java.util.List<T> getItems() {
        return items;
    }
}
