/*
 * Click listener that holds a CreateTagCallback and a CreateTagInput and, on each click, passes
 * both with the clicked view to CreateTagClickActions.onCreateTagClick. Its static branchSeed and
 * branchState feed each other across clicks, so every instance advances the same pair.
 */
package com.calmevan.tags.platform.digital.common.createtag;

import android.view.View;

import shared.CreateTagCallback;
import shared.CreateTagClickActions;
import shared.CreateTagInput;

public final class CreateTagViewDelegateClickListener implements View.OnClickListener {
    private static int branchState = 1;
    private static int branchSeed;
    public final CreateTagCallback action;
    public final CreateTagInput input;

    public CreateTagViewDelegateClickListener(CreateTagCallback callback, CreateTagInput input) {
        this.action = callback;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        int before = branchSeed + 41;
        branchState = before % 128;
        int beforeParity = before % 2;
        CreateTagClickActions.onCreateTagClick(this.action, this.input, view);
        // This line reads the branchState written just above. The first click therefore gives
        // before 41 and after 42, which leaves branchSeed at 42 for the next click.
        int after = branchState + 1;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            int fault = 95 / 0;
        }
    }
}
