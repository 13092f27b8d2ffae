/*
 * Click listener that holds a Kotlin Function0 instead of a delegate. On each click it passes that
 * function and the view to StacksFragmentDelegate.dispatch, with two fixed int keys and the
 * current time cast to int.
 */
package com.calmevan.stackedclasses.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.StacksFragmentDelegate;

public final class StacksFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int seed = 1;
    private static int counter;
    public final Function0 clickAction;

    public StacksFragmentDelegate$$ExternalSyntheticLambda3(Function0 function0) {
        this.clickAction = function0;
    }

    @Override
    public final void onClick(View view) {
        // counter never changes, so the throwing branch is never reached
        int ignored = 2 % 2;
        int next = counter + 13;
        seed = next % 128;
        int parity = next % 2;
        StacksFragmentDelegate.dispatch(new Object[]{this.clickAction, view}, 665528140, -665528137, (int) System.currentTimeMillis());
        // Both sums read counter, which stays 0 in this class, so seed is set to 13 and then to
        // 27. Since 27 is odd, the method returns normally.
        int after = counter + 27;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
