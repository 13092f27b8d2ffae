/*
 * Holds a list of data series and caches their overall X and Y extents together with separate X
 * extents for left-axis and right-axis series. add() widens the cached bounds with include() one
 * series at a time, while updateBounds() resets every bound and rescans all series; translate,
 * clear, recalculate and the varargs constructor all rescan. Max fields use -Float.MAX_VALUE and
 * min fields Float.MAX_VALUE to mean that nothing has been seen yet. getMin and getMax fall back
 * to the other side's extent when the requested side has no series.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemBounds<T extends Series<? extends DataPoint>> {
    protected List<T> items;
    /**
     * -3.4028235E38f equals -Float.MAX_VALUE, so the first included series replaces every
     * sentinel.
     */
    protected float maxX = -3.4028235E38f;
    protected float minX = Float.MAX_VALUE;
    protected float maxY = -3.4028235E38f;
    protected float minY = Float.MAX_VALUE;
    protected float maxLeftX = -3.4028235E38f;
    protected float minLeftX = Float.MAX_VALUE;
    protected float maxRightX = -3.4028235E38f;
    protected float minRightX = Float.MAX_VALUE;

    /**
     * The empty list needs no recalculation because every bound is already at its sentinel.
     */
    public ItemBounds() {
        this.items = new ArrayList();
    }

    /**
     * Copies the varargs into a new ArrayList, so later adds never touch the caller's array, then
     * computes the bounds.
     */
    public ItemBounds(T... tArr) {
        this.items = toList(tArr);
        recalculate();
    }

    private List<T> toList(T[] tArr) {
        ArrayList arrayList = new ArrayList();
        for (T t : tArr) {
            arrayList.add(t);
        }
        return arrayList;
    }

    public void recalculate() {
        updateBounds();
    }

    /**
     * Shifting the series invalidates the cached bounds, so a full rescan follows.
     */
    public void translate(float f, float f2) {
        for (T t : this.items) {
            t.translate(f, f2);
        }
        updateBounds();
    }

    protected void updateBounds() {
        // With no list, the previous bounds are left unchanged.
        if (this.items == null) {
            return;
        }
        this.maxX = -3.4028235E38f;
        this.minX = Float.MAX_VALUE;
        this.maxY = -3.4028235E38f;
        this.minY = Float.MAX_VALUE;
        for (T t : this.items) {
            include(t);
        }
        // Side extents are rebuilt from scratch: each side is seeded from its first series, then
        // widened by every series marked with that side.
        this.maxLeftX = -3.4028235E38f;
        this.minLeftX = Float.MAX_VALUE;
        this.maxRightX = -3.4028235E38f;
        this.minRightX = Float.MAX_VALUE;
        T findLeft = findLeft(this.items);
        if (findLeft != null) {
            this.maxLeftX = findLeft.getMaxX();
            this.minLeftX = findLeft.getMinX();
            for (T t2 : this.items) {
                if (t2.getSide() == Axis.Side.LEFT) {
                    if (t2.getMinX() < this.minLeftX) {
                        this.minLeftX = t2.getMinX();
                    }
                    if (t2.getMaxX() > this.maxLeftX) {
                        this.maxLeftX = t2.getMaxX();
                    }
                }
            }
        }
        T findRight = findRight(this.items);
        if (findRight != null) {
            this.maxRightX = findRight.getMaxX();
            this.minRightX = findRight.getMinX();
            for (T t3 : this.items) {
                if (t3.getSide() == Axis.Side.RIGHT) {
                    if (t3.getMinX() < this.minRightX) {
                        this.minRightX = t3.getMinX();
                    }
                    if (t3.getMaxX() > this.maxRightX) {
                        this.maxRightX = t3.getMaxX();
                    }
                }
            }
        }
    }

    public int size() {
        List<T> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public float getMinX() {
        return this.minX;
    }

    /**
     * Example: with only right-side series of minimum X 5, minLeftX keeps its sentinel, so
     * getMin(LEFT) returns 5; with no series at all the result is Float.MAX_VALUE.
     */
    public float getMin(Axis.Side side) {
        if (side == Axis.Side.LEFT) {
            float f = this.minLeftX;
            return f == Float.MAX_VALUE ? this.minRightX : f;
        }
        float f2 = this.minRightX;
        return f2 == Float.MAX_VALUE ? this.minLeftX : f2;
    }

    public float getMax(Axis.Side side) {
        if (side == Axis.Side.LEFT) {
            float f = this.maxLeftX;
            return f == -3.4028235E38f ? this.maxRightX : f;
        }
        float f2 = this.maxRightX;
        return f2 == -3.4028235E38f ? this.maxLeftX : f2;
    }

    public float getMaxX() {
        return this.maxX;
    }

    public float getMaxY() {
        return this.maxY;
    }

    public float getMinY() {
        return this.minY;
    }

    public List<T> getItems() {
        return this.items;
    }

    /**
     * An index at or past the series count yields null rather than an exception.
     */
    public DataPoint getMeasuring(PointSelection selection) {
        if (selection.getSeriesIndex() >= this.items.size()) {
            return null;
        }
        return this.items.get(selection.getSeriesIndex()).findPoint(selection.getX(), selection.getY());
    }

    public T get(int i) {
        List<T> list = this.items;
        if (list == null || i < 0 || i >= list.size()) {
            return null;
        }
        return this.items.get(i);
    }

    /**
     * include() runs before the list insertion so the bounds widen without a rescan; null series
     * are ignored.
     */
    public void add(T t) {
        if (t == null) {
            return;
        }
        include(t);
        this.items.add(t);
    }

    /**
     * Only ever widens bounds, so removing or shrinking series requires updateBounds(). Any series
     * whose side is not LEFT widens the right-side extents.
     */
    protected void include(T t) {
        if (this.maxX < t.getMaxX()) {
            this.maxX = t.getMaxX();
        }
        if (this.minX > t.getMinX()) {
            this.minX = t.getMinX();
        }
        if (this.maxY < t.getMaxY()) {
            this.maxY = t.getMaxY();
        }
        if (this.minY > t.getMinY()) {
            this.minY = t.getMinY();
        }
        if (t.getSide() == Axis.Side.LEFT) {
            if (this.maxLeftX < t.getMaxX()) {
                this.maxLeftX = t.getMaxX();
            }
            if (this.minLeftX > t.getMinX()) {
                this.minLeftX = t.getMinX();
                return;
            }
            return;
        }
        if (this.maxRightX < t.getMaxX()) {
            this.maxRightX = t.getMaxX();
        }
        if (this.minRightX > t.getMinX()) {
            this.minRightX = t.getMinX();
        }
    }

    /**
     * Returns the first LEFT series in list order, or null when there is none.
     */
    protected T findLeft(List<T> list) {
        for (T t : list) {
            if (t.getSide() == Axis.Side.LEFT) {
                return t;
            }
        }
        return null;
    }

    public T findRight(List<T> list) {
        for (T t : list) {
            if (t.getSide() == Axis.Side.RIGHT) {
                return t;
            }
        }
        return null;
    }

    /**
     * After clearing, the rescan puts every bound back to its sentinel.
     */
    public void clear() {
        List<T> list = this.items;
        if (list != null) {
            list.clear();
        }
        recalculate();
    }

    /**
     * Adds every series' count into an int, which wraps on overflow.
     */
    public int sumCounts() {
        int i = 0;
        for (T t : this.items) {
            i += t.getCount();
        }
        return i;
    }

    /**
     * Only a strictly greater count replaces the current pick, so ties keep the earliest series;
     * counts 3, 7, 7 return the second series.
     */
    public T largest() {
        List<T> list = this.items;
        if (list == null || list.isEmpty()) {
            return null;
        }
        T t2 = this.items.get(0);
        for (T t3 : this.items) {
            if (t3.getCount() > t2.getCount()) {
                t2 = t3;
            }
        }
        return t2;
    }
}
