// Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.ChartTouchListener (served
// only from JitPack, which is not reachable here): only its ChartGesture, the kind of gesture the
// project's chart gesture callbacks receive (one per callback: tap, double tap, long press,
// fling, pinch zoom, drag).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE,
        DRAG,
        PINCH_ZOOM,
        SINGLE_TAP,
        DOUBLE_TAP,
        LONG_PRESS,
        FLING
    }
}
