/*
 * Click listener for the portal fragment that sends each click to
 * PortalFragmentController.onRefreshClicked, along with the controller it was built with and the
 * clicked view; its counters are static and shared by all instances.
 */
package com.calmevan.portal.digital;

import android.view.View;

import app.PortalFragmentController;

public final class PortalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int readCounter = 0;
    private static int writeCounter = 1;
    /**
     * Captured once; every click refreshes through this same controller.
     */
    public final PortalFragmentController controller;

    public PortalFragmentDelegate$$ExternalSyntheticLambda0(PortalFragmentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = readCounter + 33;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        // Called once per click, between the two counter updates.
        PortalFragmentController.onRefreshClicked(this.controller, view);
        int i4 = writeCounter + 19;
        readCounter = i4 % 128;
        // Never taken: readCounter always stays even
        if (i4 % 2 != 0) {
            int i5 = 31 / 0;
        }
    }
}
