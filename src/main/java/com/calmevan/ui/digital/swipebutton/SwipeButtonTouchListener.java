/*
 * Forwards every touch on a view to the static ViewDispatcher.dispatch, passing the stored
 * dispatcher, the view and the event in one array. It returns the Boolean result as onTouch's
 * consumed flag.
 */
package com.calmevan.ui.digital.swipebutton;

import android.view.MotionEvent;
import android.view.View;

import o.ViewDispatcher;

public final class SwipeButtonTouchListener implements View.OnTouchListener {
    private static int seed = 1;

    private static int lastSeed;

    public final ViewDispatcher dispatcher;


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int a = 2 % 2;
        int e = seed + 113;
        lastSeed = e % 128;
        Object[] params = {dispatcher, view, event};
        boolean z;
        // seed is never reassigned in this class, so e is 1 + 113 = 114 and lastSeed is 114.
        // Because 114 is even, the else branch makes the dispatch call.
        if (e % 2 != 0) {
            z = (Boolean) ViewDispatcher.dispatch(params, 140226416, -140226411, (int) System.currentTimeMillis());
            int r = 20 / 0;
        } else {
            z = (Boolean) ViewDispatcher.dispatch(params, 140226416, -140226411, (int) System.currentTimeMillis());
        }
        return z;
    }

    public SwipeButtonTouchListener(ViewDispatcher dispatcher2) {
        this.dispatcher = dispatcher2;
    }
}
