/*
 * Combines up to five optional child data containers into one data set. getChildren collects the
 * non-null children in a fixed order, and calculateBounds walks that list. It has each child
 * recompute its own bounds, appends the child's series to seriesList and widens four pairs of
 * min/max bounds. notifyChanged passes the change to every child and then recalculates the bounds.
 * getEntry and getItem resolve an EntryKey by child index, then series index, against that same
 * list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ChildGroup extends ChildData<DataSeries<? extends DataEntry>> {
    /**
     * Each of the five children is optional; getChildren and notifyChanged skip null ones.
     */
    private HorizontalChild horizontalChild;
    private PrefetchChild prefetchChild;
    private ScrollVectorChild scrollVectorChild;
    private DurationChild durationChild;
    private StructureChild structureChild;

    @Override
    public void calculateBounds() {
        // The list is created on first use and cleared on later calls so the same series are not
        // appended twice.
        if (seriesList == null) {
            seriesList = new ArrayList();
        }
        seriesList.clear();
        // Each max starts at -Float.MAX_VALUE and each min at Float.MAX_VALUE so the first child's
        // values replace them; with no children they stay at these extremes.
        firstMax = -Float.MAX_VALUE;
        firstMin = Float.MAX_VALUE;
        secondMax = -Float.MAX_VALUE;
        secondMin = Float.MAX_VALUE;
        thirdMax = -Float.MAX_VALUE;
        thirdMin = Float.MAX_VALUE;
        fourthMax = -Float.MAX_VALUE;
        fourthMin = Float.MAX_VALUE;
        // Children merge in getChildren order, which also sets the order of seriesList. Example:
        // first ranges of [0, 5] and [-2, 3] give firstMin -2 and firstMax 5.
        for (DataContainer child : getChildren()) {
            // The child is recalculated first so the bounds read below are current.
            child.calculateBounds();
            List<DataSeries<? extends DataEntry>> templates = child.getSeriesList();
            seriesList.addAll(templates);
            if (child.getFirstMax() > firstMax) {
                firstMax = child.getFirstMax();
            }
            if (child.getFirstMin() < firstMin) {
                firstMin = child.getFirstMin();
            }
            if (child.getSecondMax() > secondMax) {
                secondMax = child.getSecondMax();
            }
            if (child.getSecondMin() < secondMin) {
                secondMin = child.getSecondMin();
            }
            if (child.thirdMax > thirdMax) {
                thirdMax = child.thirdMax;
            }
            if (child.thirdMin < thirdMin) {
                thirdMin = child.thirdMin;
            }
            if (child.fourthMax > fourthMax) {
                fourthMax = child.fourthMax;
            }
            if (child.fourthMin < fourthMin) {
                fourthMin = child.fourthMin;
            }
        }
    }

    public HorizontalChild getHorizontalChild() {
        return this.horizontalChild;
    }

    public PrefetchChild getPrefetchChild() {
        return this.prefetchChild;
    }

    public ScrollVectorChild getScrollVectorChild() {
        return this.scrollVectorChild;
    }

    public DurationChild getDurationChild() {
        return this.durationChild;
    }

    public StructureChild getStructureChild() {
        return this.structureChild;
    }

    /**
     * A new list is built on each call, so indexes shift with null children: if prefetchChild is
     * null, index 0 is scrollVectorChild.
     */
    public List<ChildData> getChildren() {
        List<ChildData> children = new ArrayList<>();
        PrefetchChild prefetchChild2 = this.prefetchChild;
        if (prefetchChild2 != null) {
            children.add(prefetchChild2);
        }
        ScrollVectorChild scrollVectorChild2 = this.scrollVectorChild;
        if (scrollVectorChild2 != null) {
            children.add(scrollVectorChild2);
        }
        DurationChild durationChild2 = this.durationChild;
        if (durationChild2 != null) {
            children.add(durationChild2);
        }
        StructureChild structureChild2 = this.structureChild;
        if (structureChild2 != null) {
            children.add(structureChild2);
        }
        HorizontalChild horizontalChild2 = this.horizontalChild;
        if (horizontalChild2 != null) {
            children.add(horizontalChild2);
        }
        return children;
    }

    /**
     * The list is rebuilt on each call, and an index at or past its size makes List.get throw.
     */
    public ChildData getChild(int index) {
        return (ChildData) getChildren().get(index);
    }

    @Override
    public void notifyChanged() {
        // Structure is notified before duration, unlike the getChildren order; bounds are
        // recomputed only after every child has been notified.
        PrefetchChild prefetchChild2 = this.prefetchChild;
        if (prefetchChild2 != null) {
            prefetchChild2.notifyChanged();
        }
        ScrollVectorChild scrollVectorChild2 = this.scrollVectorChild;
        if (scrollVectorChild2 != null) {
            scrollVectorChild2.notifyChanged();
        }
        StructureChild structureChild2 = this.structureChild;
        if (structureChild2 != null) {
            structureChild2.notifyChanged();
        }
        DurationChild durationChild2 = this.durationChild;
        if (durationChild2 != null) {
            durationChild2.notifyChanged();
        }
        HorizontalChild horizontalChild2 = this.horizontalChild;
        if (horizontalChild2 != null) {
            horizontalChild2.notifyChanged();
        }
        calculateBounds();
    }

    @Override
    public DataEntry getEntry(EntryKey key) {
        // A child index or series index past the end returns null instead of throwing.
        if (key.getChildIndex() >= getChildren().size()) {
            return null;
        }
        DataContainer child = getChild(key.getChildIndex());
        if (key.getSeriesIndex() >= child.getSeriesCount()) {
            return null;
        }
        // Returns the first entry at the key's position whose value equals the key's value
        // exactly, or null if none does.
        for (Object item : child.getSeries(key.getSeriesIndex()).getEntriesAt(key.getPosition())) {
            DataEntry sample = (DataEntry) item;
            // a NaN key value matches any entry at the position
            if (sample.getValue() == key.getValue() || Float.isNaN(key.getValue())) {
                return sample;
            }
        }
        return null;
    }

    /**
     * Resolves the key as getEntry does but returns the whole series, ignoring the key's position
     * and value.
     */
    public DataSeries<? extends DataEntry> getItem(EntryKey key) {
        if (key.getChildIndex() >= getChildren().size()) {
            return null;
        }
        ChildData getChild = getChild(key.getChildIndex());
        if (key.getSeriesIndex() >= getChild.getSeriesCount()) {
            return null;
        }
        return (DataSeries) getChild.getSeriesList().get(key.getSeriesIndex());
    }
}
