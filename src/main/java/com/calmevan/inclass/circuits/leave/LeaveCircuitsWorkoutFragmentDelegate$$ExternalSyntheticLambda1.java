/*
 * Click listener bound to one LeaveCircuitsWorkoutFragmentDelegate. Each click goes to the
 * delegate class's static dispatch method with the delegate and view packed in an Object array,
 * plus two fixed int arguments and the current time.
 */
package com.calmevan.inclass.circuits.leave;

import android.view.View;

import delegates.LeaveCircuitsWorkoutFragmentDelegate;

public final class LeaveCircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int flowMarker;
    private static int flowCounter = 1;
    public final LeaveCircuitsWorkoutFragmentDelegate delegate;

    public LeaveCircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda1(LeaveCircuitsWorkoutFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates and the trap branch belong to the compiled control flow.
        int zero = 2 % 2;
        // The counters are static, so every instance shares them. flowCounter is only read here,
        // so next is 1 + 95 = 96 and flowMarker is 96.
        int next = flowCounter + 95;
        flowMarker = next % 128;
        if (next % 2 != 0) {
            LeaveCircuitsWorkoutFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 1779185045, -1779185044, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // Casting the millisecond clock to int keeps only its low 32 bits, so the last argument
        // can be negative.
        LeaveCircuitsWorkoutFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 1779185045, -1779185044, (int) System.currentTimeMillis());
        int after = flowCounter + 95;
        flowMarker = after % 128;
        int parity = after % 2;
    }
}
