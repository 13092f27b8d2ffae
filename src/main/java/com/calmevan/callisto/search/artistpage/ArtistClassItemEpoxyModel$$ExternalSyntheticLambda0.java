/*
 * Click listener built with a Function1 and a ClassHeader. On each click it passes both of them,
 * together with the clicked view, to ClassCardBinder.onClick. The two static counters are shared
 * by all instances of the class.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.ClassCardBinder;
import common.ClassHeader;

public final /* synthetic */ class ArtistClassItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sIndexA = 1;
    private static int sIndexB;
    public final /* synthetic */ Function1 function;
    public final /* synthetic */ ClassHeader header;

    public /* synthetic */ ArtistClassItemEpoxyModel$$ExternalSyntheticLambda0(Function1 function1, ClassHeader classHeader) {
        this.function = function1;
        this.header = classHeader;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click; the counter updates around the call do not change its arguments.
        int i = 2 % 2;
        // No line in this class writes sIndexB, so it stays 0. Each click therefore sets sIndexA
        // to 87 here and then to 105 after the call.
        int i2 = sIndexB + 87;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        ClassCardBinder.onClick(this.function, this.header, view);
        int i4 = sIndexB + 105;
        sIndexA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 20 / 0;
        }
    }
}
