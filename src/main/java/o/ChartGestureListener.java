/*
 * Callback contract for touch gestures on a chart, each method receiving the triggering
 * MotionEvent. Start and end callbacks also receive the MPAndroidChart ChartGesture last
 * performed. Fling, scale and translate callbacks receive velocities, scale factors or deltas.
 */
package o;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;

public interface ChartGestureListener {
    void onChartDoubleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartSingleTapped(MotionEvent me);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
