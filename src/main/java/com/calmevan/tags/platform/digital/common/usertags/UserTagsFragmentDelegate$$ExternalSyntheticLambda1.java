/*
 * Click listener that forwards each click, together with its stored UserTagsClickHandlers, to the
 * static UserTagsClickHandlers.onCloseButtonClicked, after updating a static counter shared by all
 * instances.
 */
package com.calmevan.tags.platform.digital.common.usertags;

import android.view.View;

import app.UserTagsClickHandlers;

public final class UserTagsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int sequence = 1;
    private static int lastSequence;
    public final UserTagsClickHandlers clickHandlers;

    public UserTagsFragmentDelegate$$ExternalSyntheticLambda1(UserTagsClickHandlers clickHandlers) {
        this.clickHandlers = clickHandlers;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // lastSequence is never assigned here and stays 0, so i2 is 25, sequence becomes 25 and i3
        // is 1, which skips the throw after the call.
        int i2 = lastSequence + 25;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        UserTagsClickHandlers.onCloseButtonClicked(this.clickHandlers, view);
        if (i3 == 0) {
            throw null;
        }
    }
}
