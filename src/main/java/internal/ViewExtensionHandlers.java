package internal;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ViewExtensionsKt;

/**
 * Static touch and click handlers for the listeners in com.raltabex.common.android.extensions.view;
 * each passes on to the view extension that does the work.
 */
public final class ViewExtensionHandlers {

    private ViewExtensionHandlers() {
    }

    /** Clicks the touched view and hands the event to the detector; returns the detector's result. */
    public static boolean onGestureTouch(GestureDetector gestureDetector, View view, MotionEvent motionEvent) {
        return ViewExtensionsKt.handleTouch(gestureDetector, view, motionEvent);
    }

    /** Sets every view of the array pressed while the finger is down or moving; never consumes the touch. */
    public static boolean onViewsTouch(View[] views, View view, MotionEvent motionEvent) {
        return ViewExtensionsKt.setPressedState(views, view, motionEvent);
    }

    /** Clicks the target view. */
    public static void onViewClick(View target, View view) {
        ViewExtensionsKt.clickView(target, view);
    }
}
