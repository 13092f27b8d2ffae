/*
 * Click listener that calls TasksKt.handleButtonClick with its stored TasksKt instance and the
 * clicked view, stepping two shared static counters around the call.
 */
package com.calmevan.inclass.instructed.multiaudio;

import android.view.View;

import o.TasksKt;

public final class MultiChannelAudioSelectionDialogDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowState = 1;
    private static int controlFlowCounter;
    public final TasksKt target;

    public MultiChannelAudioSelectionDialogDelegate$$ExternalSyntheticLambda0(TasksKt tasksKt) {
        this.target = tasksKt;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From counter 0, a first click sets state to 37 and counter to 32, and the next click
        // sets state to 69 and counter to 64.
        int i1 = controlFlowCounter + 37;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        TasksKt.handleButtonClick(this.target, view);
        int i3 = controlFlowState + 123;
        controlFlowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
