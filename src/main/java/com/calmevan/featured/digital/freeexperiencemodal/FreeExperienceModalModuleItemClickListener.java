/*
 * Runs the stored Function0 through ModuleItemClickHandler.handleClick on each click, passing the
 * clicked view.
 */
package com.calmevan.featured.digital.freeexperiencemodal;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ModuleItemClickHandler;

public final class FreeExperienceModalModuleItemClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final Function0 action;

    public FreeExperienceModalModuleItemClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 121;
        flowRemainder = i % 128;
        // flowState is never written and stays 1, so i is always 122; 122 % 2 is 0, giving 24,
        // which differs from '\f', so this branch runs and returns every time.
        if ((i % 2 != 0 ? '\f' : 24) != '\f') {
            ModuleItemClickHandler.handleClick(this.action, view);
            return;
        }
        ModuleItemClickHandler.handleClick(this.action, view);
        int i2 = ((Object[]) null).length;
    }
}
