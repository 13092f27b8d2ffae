/*
 * Callback contract for chart touch input. Each method gets the Android MotionEvent; onScroll gets
 * two events, onFling, onScale and onScroll add two floats, and onSingleTap and onTouch also get
 * the ChartTouchListener gesture kind.
 */
package o;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;

public interface GestureListener {
    void onDown(MotionEvent motionEvent);

    void onFling(MotionEvent motionEvent, float x, float y);

    void onLongPress(MotionEvent motionEvent);

    void onScale(MotionEvent motionEvent, float x, float y);

    void onScroll(MotionEvent first, MotionEvent second, float x, float y);

    void onSingleTap(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture);

    void onTouch(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture);

    void onUp(MotionEvent motionEvent);
}
