package com.calmevan.classes.list.digital.classes;

import android.view.View;

import app.ClassesTvHandler;

public final class ClassesFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click
    private static int sideChannel;
    private static int sequence = 1;
    public final ClassesTvHandler handler;

    public ClassesFragmentDelegateTv$$ExternalSyntheticLambda0(ClassesTvHandler classesTvHandler) {
        this.handler = classesTvHandler;
    }

    @Override
    public final void onClick(View view) {
        // sideChannel is never assigned, so it stays 0: sequence becomes 65 here and 59 below, and
        // since 59 is odd, the block under the check is skipped.
        sequence = (sideChannel + 65) % 128;
        Object[] objArr = null;
        ClassesTvHandler.onClassesClick(this.handler, view);
        int i = (sideChannel + 59) % 128;
        sequence = i;
        if (i % 2 == 0) {
            int length = objArr.length;
        }
    }
}
