/*
 * Click listener that passes the captured WorkManagerInitializer, the captured User and the
 * clicked view to the static WorkManagerInitializer.showAppearOn.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import com.raltabex.dto.User;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda9 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ WorkManagerInitializer initializer;
    public final /* synthetic */ User user;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda9(WorkManagerInitializer workManagerInitializer, User user) {
        this.initializer = workManagerInitializer;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // On the first click step is 0 + 115 = 115, and flowState takes that value. Its parity is
        // computed but selects nothing, so the call below always runs.
        int step = flowCounter + 115;
        flowState = step % 128;
        int stepParity = step % 2;
        WorkManagerInitializer workManagerInitializer = this.initializer;
        User user = this.user;
        WorkManagerInitializer.showAppearOn(workManagerInitializer, user, view);
        // flowCounter is never written in this class and stays 0, so nextStep is 39, odd, and the
        // method returns without reaching the throw.
        int nextStep = flowCounter + 39;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
