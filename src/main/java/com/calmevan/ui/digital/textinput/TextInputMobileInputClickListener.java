/*
 * Click listener that passes the stored TextInputHandler and the clicked view to the static
 * TextInputHandler.onInputClicked.
 */
package com.calmevan.ui.digital.textinput;

import android.view.View;

import o.TextInputHandler;

public final class TextInputMobileInputClickListener implements View.OnClickListener {
    private static int seed = 1;

    private static int lastSeed;

    public final TextInputHandler handler;


    @Override
    public final void onClick(View view) {
        int a = 2 % 2;
        // seed stays at its initial 1 in this class, so e = 6 and lastSeed is 6, and the else
        // branch makes the call. Then e2 = 42 is even, so the method returns.
        int e = seed + 5;
        lastSeed = e % 128;
        if (e % 2 != 0) {
            TextInputHandler.onInputClicked(handler, view);
            int r = 87 / 0;
        } else {
            TextInputHandler.onInputClicked(handler, view);
        }
        int e2 = seed + 41;
        lastSeed = e2 % 128;
        if (e2 % 2 != 0) {
            throw null;
        }
    }

    public TextInputMobileInputClickListener(TextInputHandler handler2) {
        this.handler = handler2;
    }
}
