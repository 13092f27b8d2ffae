/*
 * Click listener that hands its MyTagsDelegate and the clicked view to MyTagsDelegate.dispatch as
 * an Object array, alongside two fixed int arguments and the current time cast to int.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import android.view.View;

import app.MyTagsDelegate;

public final class MyTagsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int shadowCounter;
    public final MyTagsDelegate accessor;

    public MyTagsFragmentDelegate$$ExternalSyntheticLambda0(MyTagsDelegate accessor) {
        this.accessor = accessor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; they do not affect the click handling.
        int zero = 2 % 2;
        // counter stays 1 in this class, so next is 110 and after is 116; both only overwrite
        // shadowCounter and do not change the call.
        int next = counter + 109;
        shadowCounter = next % 128;
        int parity = next % 2;
        MyTagsDelegate.dispatch(new Object[]{this.accessor, view}, -204475402, 204475402, (int) System.currentTimeMillis());
        int after = counter + 115;
        shadowCounter = after % 128;
        int afterParity = after % 2;
    }
}
