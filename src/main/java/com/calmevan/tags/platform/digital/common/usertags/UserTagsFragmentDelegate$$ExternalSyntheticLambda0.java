/*
 * Click listener that, on each click, passes its stored UserTagsClickHandlers and the clicked view
 * to the static UserTagsClickHandlers.onRefreshButtonClicked, and updates two static counters
 * shared by every instance.
 */
package com.calmevan.tags.platform.digital.common.usertags;

import android.view.View;

import app.UserTagsClickHandlers;

public final class UserTagsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int lastSequence = 1;
    private static int sequence;
    public final UserTagsClickHandlers clickHandlers;

    public UserTagsFragmentDelegate$$ExternalSyntheticLambda0(UserTagsClickHandlers clickHandlers) {
        this.clickHandlers = clickHandlers;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = sequence + 87;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        UserTagsClickHandlers.onRefreshButtonClicked(this.clickHandlers, view);
        // sequence is private and never assigned here, so it stays 0: i4 is 9, lastSequence
        // becomes 9, and the odd value skips the throw.
        int i4 = sequence + 9;
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
