package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.LocationPermissionClickHandler;

/**
 * Click listener that hands every click, with the captured Function0, to
 * LocationPermissionClickHandler.setClickAction along with the clicked view.
 */
public final /* synthetic */ class HestiaLandingLocationPermissionDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every call.
    private static int flowSeed = 1;
    private static int flowState = 0;
    public final /* synthetic */ Function0 f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowSeed + 113;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        LocationPermissionClickHandler.setClickAction(this.f$0, view);
        if (i3 != 0) {
            throw null;
        }
    }

    public /* synthetic */ HestiaLandingLocationPermissionDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        // The callback field is final, so it cannot be swapped after construction.
        this.f$0 = function0;
    }
}
