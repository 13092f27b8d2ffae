/*
 * Click listener that passes its captured MapTabClickHandler and the clicked view to
 * MapTabClickHandler.onRecenterClick.
 */
package com.calmevan.inclass.tabs.map;

import android.view.View;

import common.MapTabClickHandler;

public final class MapTabFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final MapTabClickHandler handler;
    private static int slot = 1;
    private static int counter = 0;

    public MapTabFragmentDelegate$$ExternalSyntheticLambda0(MapTabClickHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opaque counter arithmetic; counter is never written, so the null dereference is not reached.
        int i = 2 % 2;
        int next = counter + 79;
        slot = next % 128;
        int parity = next % 2;
        // This call comes before the parity check, so it runs on every click; with counter at 0,
        // next is 79, slot becomes 79 and parity is 1, so the branch below is skipped.
        MapTabClickHandler.onRecenterClick(this.handler, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
