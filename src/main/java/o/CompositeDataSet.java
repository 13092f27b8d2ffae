/*
 * Merges up to five optional child chart data sets into one, exposing their series as a single
 * list and their bounds as the widest found among them. notifyChanged forwards the change to each
 * present child and then recalculates. calculateBounds recalculates every child before merging, so
 * the merged values follow the children's state at that moment. A selection picks a child by its
 * position in getChildren, which skips absent children, and then a series and a position inside
 * that child.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositeDataSet extends GroupedChartData<ChartSeries<? extends ChartPoint>> {
    private CallsChartData callsChild;
    private MapChartData mapChild;
    private HandlerChartData handlerChild;
    private SortChartData sortChild;
    private ScheduleChartData scheduleChild;

    @Override
    public void calculateBounds() {
        if (seriesList == null) {
            seriesList = new ArrayList();
        }
        seriesList.clear();
        // Each extreme starts at the far end of the float range: -Float.MAX_VALUE for maxima and
        // Float.MAX_VALUE for minima. The first child's values therefore replace them, and with no
        // children the sentinels stay in place.
        this.maxValue = -3.4028235E38f;
        this.minValue = Float.MAX_VALUE;
        this.maxPosition = -3.4028235E38f;
        this.minPosition = Float.MAX_VALUE;
        this.primaryMax = -3.4028235E38f;
        this.primaryMin = Float.MAX_VALUE;
        this.secondaryMax = -3.4028235E38f;
        this.secondaryMin = Float.MAX_VALUE;
        // Each child is recalculated before it is compared, so its bounds are fresh. The series
        // list collects every child's series in getChildren order.
        for (ChartData data : getChildren()) {
            data.calculateBounds();
            List childSeries = data.getSeries();
            seriesList.addAll(childSeries);
            if (data.getMaxValue() > this.maxValue) {
                this.maxValue = data.getMaxValue();
            }
            if (data.getMinValue() < this.minValue) {
                this.minValue = data.getMinValue();
            }
            if (data.getMaxPosition() > this.maxPosition) {
                this.maxPosition = data.getMaxPosition();
            }
            if (data.getMinPosition() < this.minPosition) {
                this.minPosition = data.getMinPosition();
            }
            if (data.primaryMax > this.primaryMax) {
                this.primaryMax = data.primaryMax;
            }
            if (data.primaryMin < this.primaryMin) {
                this.primaryMin = data.primaryMin;
            }
            if (data.secondaryMax > this.secondaryMax) {
                this.secondaryMax = data.secondaryMax;
            }
            if (data.secondaryMin < this.secondaryMin) {
                this.secondaryMin = data.secondaryMin;
            }
        }
    }

    /**
     * Builds a new list on each call, in the fixed order schedule, calls, map, handler, sort, and
     * leaves out null children. Indexes therefore shift: when scheduleChild is null, index 0 is
     * the calls child.
     */
    public List<GroupedChartData> getChildren() {
        List<GroupedChartData> children = new ArrayList<>();
        ScheduleChartData scheduleData = this.scheduleChild;
        if (scheduleData != null) {
            children.add(scheduleData);
        }
        CallsChartData callsData = this.callsChild;
        if (callsData != null) {
            children.add(callsData);
        }
        MapChartData mapData = this.mapChild;
        if (mapData != null) {
            children.add(mapData);
        }
        HandlerChartData handlerData = this.handlerChild;
        if (handlerData != null) {
            children.add(handlerData);
        }
        SortChartData sortData = this.sortChild;
        if (sortData != null) {
            children.add(sortData);
        }
        return children;
    }

    public GroupedChartData getChild(int i) {
        return getChildren().get(i);
    }

    @Override
    public void notifyChanged() {
        // Each present child is notified before the merged bounds are rebuilt from the children.
        ScheduleChartData scheduleData = this.scheduleChild;
        if (scheduleData != null) {
            scheduleData.notifyChanged();
        }
        CallsChartData callsData = this.callsChild;
        if (callsData != null) {
            callsData.notifyChanged();
        }
        HandlerChartData handlerData = this.handlerChild;
        if (handlerData != null) {
            handlerData.notifyChanged();
        }
        MapChartData mapData = this.mapChild;
        if (mapData != null) {
            mapData.notifyChanged();
        }
        SortChartData sortData = this.sortChild;
        if (sortData != null) {
            sortData.notifyChanged();
        }
        calculateBounds();
    }

    @Override
    public ChartPoint getPoint(ChartSelection selection) {
        // A data index past the last present child, or a series index past that child's series
        // count, returns null instead of reaching the list lookup.
        if (selection.getDataIndex() >= getChildren().size()) {
            return null;
        }
        ChartData data = getChild(selection.getDataIndex());
        if (selection.getSeriesIndex() >= data.getSeriesCount()) {
            return null;
        }
        for (Iterator iterator = data.getSeriesAt(selection.getSeriesIndex()).getPointsAt(selection.getPosition()).iterator(); iterator.hasNext();) {
            ChartPoint next = (ChartPoint) iterator.next();
            // Returns the first point at the selected position whose value equals the selection's
            // value exactly. A NaN selection value matches the first point there, and no match
            // gives null.
            if (next.getValue() == selection.getValue() || Float.isNaN(selection.getValue())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Uses the same index checks as getPoint but returns the whole selected series rather than one
     * point in it.
     */
    public ChartSeries<? extends ChartPoint> findItems(ChartSelection selection) {
        if (selection.getDataIndex() >= getChildren().size()) {
            return null;
        }
        GroupedChartData child = getChild(selection.getDataIndex());
        if (selection.getSeriesIndex() >= child.getSeriesCount()) {
            return null;
        }
        return (ChartSeries) child.getSeries().get(selection.getSeriesIndex());
    }

    public MapChartData getMapChild() {
        return this.mapChild;
    }

    public ScheduleChartData getScheduleChild() {
        return this.scheduleChild;
    }

    public HandlerChartData getHandlerChild() {
        return this.handlerChild;
    }

    public SortChartData getSortChild() {
        return this.sortChild;
    }

    public CallsChartData getCallsChild() {
        return this.callsChild;
    }
}
