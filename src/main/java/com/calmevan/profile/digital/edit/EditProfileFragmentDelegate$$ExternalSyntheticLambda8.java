/*
 * Click listener that captures a WorkManagerInitializer, a User and a Settings. On each click it
 * hands them, with the clicked view, to the static
 * WorkManagerInitializer.setEndVerificationOperation.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import com.raltabex.dto.Settings;
import com.raltabex.dto.User;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda8 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ WorkManagerInitializer initializer;
    public final /* synthetic */ User user;
    public final /* synthetic */ Settings settings;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda8(WorkManagerInitializer workManagerInitializer, User user, Settings settings) {
        this.initializer = workManagerInitializer;
        this.user = user;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // The counter arithmetic here and after the call only rewrites the two static fields,
        // which all instances share. Neither parity value selects a branch, so the call runs on
        // every click.
        int step = flowCounter + 43;
        flowState = step % 128;
        int stepParity = step % 2;
        WorkManagerInitializer workManagerInitializer = this.initializer;
        WorkManagerInitializer.setEndVerificationOperation(workManagerInitializer, this.user, this.settings, view);
        // On the first click, step is 43 and flowState is 43, so nextStep is 142 and flowCounter
        // becomes 14.
        int nextStep = flowState + 99;
        flowCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
