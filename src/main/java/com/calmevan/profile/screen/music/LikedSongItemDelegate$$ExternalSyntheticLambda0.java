/*
 * Click listener that wraps a Kotlin Function0 and, on click, passes it with the view to
 * LikedSongItemDelegate.dispatchClick packed in an Object array, alongside two fixed ints and the
 * current time cast to int.
 */
package com.calmevan.profile.screen.music;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.LikedSongItemDelegate;

public final class LikedSongItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the guarded branches never run.
    private static int branchState = 1;
    private static int branchSeed;
    public final Function0 clickAction;

    public LikedSongItemDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.clickAction = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Starting from branchState 1, step is 52 and branchSeed 52; later nextStep is 103 and
        // branchState 103, which keeps branchState odd and step even on each click.
        int step = branchState + 51;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            LikedSongItemDelegate.dispatchClick(new Object[]{this.clickAction, view}, 70547116,
                    -70547116, (int) System.currentTimeMillis());
            throw null;
        }
        LikedSongItemDelegate.dispatchClick(new Object[]{this.clickAction, view}, 70547116,
                -70547116, (int) System.currentTimeMillis());
        int nextStep = branchSeed + 51;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
