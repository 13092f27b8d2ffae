/*
 * Click listener that keeps a StacksTvBannerCallback. On each click it passes the callback and the
 * clicked view to StacksTvBannerDelegate.bindCallbackView.
 */
package com.calmevan.stackedclasses.digital.view;

import android.view.View;

import app.StacksTvBannerCallback;
import app.StacksTvBannerDelegate;

public final class StacksTvBannerDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int counter;
    public final StacksTvBannerCallback callback;

    public StacksTvBannerDelegate$$ExternalSyntheticLambda0(StacksTvBannerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = counter + 123;
        seed = next % 128;
        int parity = next % 2;
        StacksTvBannerDelegate.bindCallbackView(this.callback, view);
        // Counter and seed feed each other across clicks. Starting from counter 0, seed becomes
        // 123 and counter becomes (123 + 15) % 128 = 10, so the next click starts from 10.
        int after = seed + 15;
        counter = after % 128;
        int afterParity = after % 2;
    }
}
