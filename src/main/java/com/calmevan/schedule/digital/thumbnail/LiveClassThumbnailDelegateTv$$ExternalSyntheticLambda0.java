/*
 * Listens for clicks on the TV thumbnail. Each click passes the captured Function1 callback, the
 * captured ReservationStatus and the view, in that order, to ReservationActions.onThumbnailClick.
 */
package com.calmevan.schedule.digital.thumbnail;

import android.view.View;

import com.calmevan.schedule.core.common.ReservationStatus;

import kotlin.jvm.functions.Function1;

import app.ReservationActions;

public final class LiveClassThumbnailDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed;
    private static int state = 1;
    public final Function1 callback;
    /**
     * This field is final, so this listener always passes the same ReservationStatus reference
     * that was given when it was built.
     */
    public final ReservationStatus status;

    public LiveClassThumbnailDelegateTv$$ExternalSyntheticLambda0(Function1 function1, ReservationStatus reservationStatus) {
        this.callback = function1;
        this.status = reservationStatus;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state + 117;
        seed = i2 % 128;
        int i3 = i2 % 2;
        ReservationActions.onThumbnailClick(this.callback, this.status, view);
        // This class never writes state, so it stays 1, i2 is always 118 and i3 is 0, and the
        // division is skipped.
        if (i3 != 0) {
            int i4 = 33 / 0;
        }
    }
}
