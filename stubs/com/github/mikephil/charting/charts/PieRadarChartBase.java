// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieRadarChartBase (served only
// from JitPack, which is not reachable here): the round charts. Holds the rotation (starting at
// the top, 270 degrees, going clockwise) and answers the geometry questions of the project's
// highlighters, which come in two namings: distance of a touch from the center (setIconSize /
// valueOf), radius (updateHead / getInterfaceDescriptor), angle of a touch (
// BuiltInFictitiousFunctionClassFactory / INotificationSideChannel) and index at an angle
// (accessgetALLcp / cancel).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public abstract class PieRadarChartBase extends Chart {
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    protected float centerX() {
        return contentLeft() + contentWidth() / 2f;
    }

    protected float centerY() {
        return contentTop() + contentHeight() / 2f;
    }

    protected float radius() {
        return Math.min(contentWidth(), contentHeight()) / 2f;
    }

    protected float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - centerX(), y - centerY());
    }

    /** Angle of the point, in degrees clockwise from the rotation start, 0..360. */
    protected float angleForPoint(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        float angle = (float) ((degrees - rotationAngle) % 360.0);
        return angle < 0 ? angle + 360f : angle;
    }

    /** Index of the slice or spoke at the given angle (as from angleForPoint), or -1. */
    protected abstract int indexForAngle(float angle);

    public float setIconSize(float x, float y) {
        return distanceToCenter(x, y);
    }

    public float valueOf(float x, float y) {
        return distanceToCenter(x, y);
    }

    public float updateHead() {
        return radius();
    }

    public float getInterfaceDescriptor() {
        return radius();
    }

    public float BuiltInFictitiousFunctionClassFactory(float x, float y) {
        return angleForPoint(x, y);
    }

    public float INotificationSideChannel(float x, float y) {
        return angleForPoint(x, y);
    }

    public int accessgetALLcp(float angle) {
        return indexForAngle(angle);
    }

    public int cancel(float angle) {
        return indexForAngle(angle);
    }
}
