/*
 * Click listener that hands the stored TextInputHandler and the clicked view to the static
 * TextInputHandler.dispatch, packed in one array.
 */
package com.calmevan.ui.digital.textinput;

import android.view.View;

import o.TextInputHandler;

public final class TextInputMobileDispatchClickListener implements View.OnClickListener {
    private static int seed = 1;

    private static int lastSeed;

    public final TextInputHandler handler;


    @Override
    public final void onClick(View view) {
        int a = 2 % 2;
        // On the first click, lastSeed 0 gives e = 111 and seed 111. Afterwards e2 = 140 and
        // lastSeed becomes 12, and since 140 is even the method returns normally.
        int e = lastSeed + 111;
        seed = e % 128;
        int p = e % 2;
        Object[] params = {handler, view};
        TextInputHandler.dispatch(params, 1181109989, -1181109988, (int) System.currentTimeMillis());
        int e2 = seed + 29;
        lastSeed = e2 % 128;
        if (e2 % 2 != 0) {
            throw null;
        }
    }

    public TextInputMobileDispatchClickListener(TextInputHandler handler2) {
        this.handler = handler2;
    }
}
