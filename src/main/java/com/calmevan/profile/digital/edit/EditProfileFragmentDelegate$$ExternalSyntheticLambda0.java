/*
 * Click listener that captures a WorkManagerInitializer, a User and a Settings at construction. On
 * a click it passes all three, plus the clicked view, to the static
 * WorkManagerInitializer.onClickLambda0.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import com.raltabex.dto.Settings;
import com.raltabex.dto.User;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState;
    private static int flowCounter = 1;
    public final /* synthetic */ WorkManagerInitializer initializer;
    public final /* synthetic */ User user;
    public final /* synthetic */ Settings settings;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda0(WorkManagerInitializer workManagerInitializer, User user, Settings settings) {
        this.initializer = workManagerInitializer;
        this.user = user;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // flowCounter is left at 1, so step is 74, even. The odd branch is skipped and the call
        // after it runs once.
        int step = flowCounter + 73;
        flowState = step % 128;
        if (step % 2 != 0) {
            WorkManagerInitializer.onClickLambda0(initializer, user, settings, view);
            throw null;
        }
        WorkManagerInitializer.onClickLambda0(initializer, user, settings, view);
        // nextStep is 1 + 69 = 70, even, so the method returns right after the call.
        int nextStep = flowCounter + 69;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
