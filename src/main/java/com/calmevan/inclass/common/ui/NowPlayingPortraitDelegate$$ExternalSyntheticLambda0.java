/*
 * Click listener wrapping a Kotlin Function0. On click it hands that function and the clicked view
 * to the static $r8$lambda$EXEIWCoINa42sFioY355QkGHXZs.notify.
 */
package com.calmevan.inclass.common.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.$r8$lambda$EXEIWCoINa42sFioY355QkGHXZs;

public final class NowPlayingPortraitDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Kept as a raw Function0; the listener never invokes it directly.
     */
    public final Function0 function;

    public NowPlayingPortraitDelegate$$ExternalSyntheticLambda0(Function0 function) {
        this.function = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        $r8$lambda$EXEIWCoINa42sFioY355QkGHXZs.notify(this.function, view);
    }
}
