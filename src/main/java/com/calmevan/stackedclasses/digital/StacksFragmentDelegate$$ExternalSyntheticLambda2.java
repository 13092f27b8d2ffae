/*
 * Click listener that keeps a StacksFragmentDelegate and forwards each click, with its view, to
 * StacksFragmentDelegate.onDoneClicked, updating the static seed and counter around the call.
 */
package com.calmevan.stackedclasses.digital;

import android.view.View;

import app.StacksFragmentDelegate;

public final class StacksFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int counter;
    private static int seed = 1;
    public final StacksFragmentDelegate delegate;

    public StacksFragmentDelegate$$ExternalSyntheticLambda2(StacksFragmentDelegate clientRefs) {
        this.delegate = clientRefs;
    }

    @Override
    public final void onClick(View view) {
        // counter always stays even, so the throwing branch is never reached
        int ignored = 2 % 2;
        int next = counter + 51;
        seed = next % 128;
        if (next % 2 == 0) {
            StacksFragmentDelegate.onDoneClicked(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        StacksFragmentDelegate.onDoneClicked(this.delegate, view);
        // Counter stays even because an even counter plus 51 gives an odd seed, and taking it mod
        // 128 keeps it odd; adding 35 then gives an even number. The first click sets seed to 51
        // and counter to 86.
        int after = seed + 35;
        counter = after % 128;
        int parity = after % 2;
    }
}
