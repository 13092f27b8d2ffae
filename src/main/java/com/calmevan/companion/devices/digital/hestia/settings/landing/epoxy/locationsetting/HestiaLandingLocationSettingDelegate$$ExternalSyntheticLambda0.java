package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.LocationSettingClickHandler;

/**
 * Click listener that hands every click, with the captured Function0, to
 * LocationSettingClickHandler.onEnableClick along with the clicked view.
 */
public final /* synthetic */ class HestiaLandingLocationSettingDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every call.
    private static int flowState = 0;
    private static int flowSeed = 1;
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ HestiaLandingLocationSettingDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        // The callback field is final, so one listener instance always forwards the same callback.
        this.f$0 = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowState + 67;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        LocationSettingClickHandler.onEnableClick(this.f$0, view);
        int i4 = flowState + 15;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
