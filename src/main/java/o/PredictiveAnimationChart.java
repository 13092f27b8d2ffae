/*
 * Chart data set of ChartItem values that exposes fixed display settings through ChartSettings.
 * The list and label go straight to ChartBase, and processEntry forwards only non-null records to
 * recordEntry. Every setting keeps its field default except remoteActionSize, which has a setter.
 */
package o;

import java.util.List;

public class PredictiveAnimationChart extends ChartBase<ChartItem> implements ChartSettings {
    private float customActionValue = 1.0f;
    private boolean enabled = true;
    private float itemValue = 0.3f;
    private float notifyValue = 0.4f;
    private int rootColor = -16777216;
    private float sessionToken = 0.0f;
    private boolean subscribed = false;
    /**
     * Both slice modes start as INSIDE_SLICE and have no setter.
     */
    private SliceMode unsubscribeMode = SliceMode.INSIDE_SLICE;
    private float serviceSize = 75.0f;
    private float remoteActionSize = 18.0f;
    private SliceMode searchMode = SliceMode.INSIDE_SLICE;
    /**
     * Nothing in this class assigns it, so it keeps the default false and isConnected reports
     * false.
     */
    private boolean connected;

    public enum SliceMode {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    @Override
    protected void processEntry(ChartItem record) {
        // Null records are dropped here, so recordEntry never receives null from this path.
        if (record != null) {
            recordEntry(record);
        }
    }

    @Override
    public float getSessionToken() {
        return this.sessionToken;
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    public void setRemoteActionSize(float f) {
        // The argument goes through UnitConverter before it is stored, so getRemoteActionSize
        // returns the converted value, not the one passed in; the default 18.0f is stored
        // unconverted.
        this.remoteActionSize = UnitConverter.convert(f);
    }

    @Override
    public float getRemoteActionSize() {
        return this.remoteActionSize;
    }

    @Override
    public SliceMode getUnsubscribeMode() {
        return this.unsubscribeMode;
    }

    @Override
    public SliceMode getSearchMode() {
        return this.searchMode;
    }

    @Override
    public boolean isSubscribed() {
        return this.subscribed;
    }

    @Override
    public int getRootColor() {
        return this.rootColor;
    }

    @Override
    public float getCustomActionValue() {
        return this.customActionValue;
    }

    @Override
    public float getServiceSize() {
        return this.serviceSize;
    }

    @Override
    public float getItemValue() {
        return this.itemValue;
    }

    @Override
    public float getNotifyValue() {
        return this.notifyValue;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public PredictiveAnimationChart(List<ChartItem> list, String str) {
        super(list, str);
    }
}
