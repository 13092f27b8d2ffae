/*
 * Click listener that packs its captured MapTabClickHandler and the clicked view into an Object
 * array and hands it to MapTabClickHandler.dispatch.
 */
package com.calmevan.inclass.tabs.map;

import android.view.View;

import common.MapTabClickHandler;

public final class MapTabFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final MapTabClickHandler handler;
    private static int slot = 1;
    private static int counter = 0;

    public MapTabFragmentDelegate$$ExternalSyntheticLambda1(MapTabClickHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opaque counter arithmetic around an indirect call to the click handler.
        int i = 2 % 2;
        int next = counter + 99;
        slot = next % 128;
        int parity = next % 2;
        // The array holds the handler first and the view second; the cast narrows the current time
        // in milliseconds to int, keeping only its low 32 bits.
        MapTabClickHandler.dispatch(new Object[]{this.handler, view}, 55847580, -55847578, (int) System.currentTimeMillis());
        int after = counter + 27;
        slot = after % 128;
        int afterParity = after % 2;
    }
}
