/*
 * Click listener that packs the captured WorkManagerInitializer, the captured User and the clicked
 * view into an Object array. It passes the array to WorkManagerInitializer.dispatch with two fixed
 * int arguments and the low 32 bits of the current time.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import com.raltabex.dto.User;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda10 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState = 1;
    private static int flowCounter;
    public final /* synthetic */ WorkManagerInitializer initializer;
    public final /* synthetic */ User user;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda10(WorkManagerInitializer workManagerInitializer, User user) {
        this.initializer = workManagerInitializer;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // flowCounter is never assigned and stays 0, so step is 69, odd. Only the else branch's
        // dispatch runs, and nothing follows it.
        int step = flowCounter + 69;
        flowState = step % 128;
        if (step % 2 == 0) {
            WorkManagerInitializer.dispatch(new Object[]{initializer, user, view}, -190065139,
                    190065148, (int) System.currentTimeMillis());
            int quotient = 34 / 0;
        } else {
            WorkManagerInitializer.dispatch(new Object[]{initializer, user, view}, -190065139,
                    190065148, (int) System.currentTimeMillis());
        }
    }
}
