/*
 * Touch listener that keeps a StacksFragmentDelegate. Each touch sends the delegate, view and
 * MotionEvent to StacksFragmentDelegate.dispatch, then unboxes the returned Object as a Boolean,
 * which onTouch returns to Android as whether the event was consumed.
 */
package com.calmevan.stackedclasses.digital;

import android.view.MotionEvent;
import android.view.View;

import app.StacksFragmentDelegate;

public final class StacksFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnTouchListener {
    private static int counter;
    private static int seed = 1;
    public final StacksFragmentDelegate delegate;

    public StacksFragmentDelegate$$ExternalSyntheticLambda4(StacksFragmentDelegate clientRefs) {
        this.delegate = clientRefs;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // counter never changes, so the throwing branch is never reached
        int ignored = 2 % 2;
        // Because counter stays 0, next is 67, which is odd, so seed becomes 67 and control goes
        // straight to the final return.
        int next = counter + 67;
        seed = next % 128;
        if (next % 2 == 0) {
            ((Boolean) StacksFragmentDelegate.dispatch(new Object[]{this.delegate, view, motionEvent}, 1948884143, -1948884141, (int) System.currentTimeMillis())).booleanValue();
            throw null;
        }
        // The cast requires dispatch to return a Boolean for this key pair. Any other type throws
        // ClassCastException, and a null result throws NullPointerException when unboxed.
        return ((Boolean) StacksFragmentDelegate.dispatch(new Object[]{this.delegate, view, motionEvent}, 1948884143, -1948884141, (int) System.currentTimeMillis())).booleanValue();
    }
}
