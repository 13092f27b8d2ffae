/*
 * Handles a click on the birthdate page by passing the stored page delegate, the stored date-set
 * listener and the clicked view to HestiaOnboardingBirthdatePageDelegate.showDatePicker. Both
 * references are set once by the constructor, and each click also rewrites the static lastCounter,
 * which is shared by every instance, from counter.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate;

import android.app.DatePickerDialog;
import android.view.View;

import o.HestiaOnboardingBirthdatePageDelegate;

public final class HestiaOnboardingBirthdateDatePickerClickListener implements View.OnClickListener {
    // Counters updated on every click; their parity selects between equivalent branches
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaOnboardingBirthdatePageDelegate pageDelegate;
    public final DatePickerDialog.OnDateSetListener listener;

    @Override
    public final void onClick(View view) {
        // counter is never assigned in this class, so it stays at 1: i2 is 106, c is 0 and the
        // else branch makes the call.
        int i = counter;
        int i2 = i + 105;
        lastCounter = i2 % 128;
        int c = i2 % 2;
        HestiaOnboardingBirthdatePageDelegate delegate = this.pageDelegate;
        DatePickerDialog.OnDateSetListener onDateSetListener = this.listener;
        if (c != 0) {
            HestiaOnboardingBirthdatePageDelegate.showDatePicker(delegate, onDateSetListener, view);
            int i3 = 56 / 0;
        } else {
            HestiaOnboardingBirthdatePageDelegate.showDatePicker(delegate, onDateSetListener, view);
        }
        // lastCounter is recomputed after the picker call, and 1 + 75 gives 76.
        int i4 = counter + 75;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public HestiaOnboardingBirthdateDatePickerClickListener(HestiaOnboardingBirthdatePageDelegate pageDelegate, DatePickerDialog.OnDateSetListener listener) {
        this.pageDelegate = pageDelegate;
        this.listener = listener;
    }
}
