/*
 * Click listener that sends its captured modifiesTransparency and the clicked view to the static
 * modifiesTransparency.value, after updating the class-wide sequence counter.
 */
package com.calmevan.featured.digital.fitnessdisciplines;

import android.view.View;

import o.modifiesTransparency;

public final /* synthetic */ class FitnessCategoriesRowEpoxyModel$$ExternalSyntheticLambda0
implements View.OnClickListener {
    private static int sequence = 1;
    private static int index;
    public final /* synthetic */ modifiesTransparency f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        // index is never written here and keeps its initial 0, so step is always 97, sequence
        // becomes 97, and because the step is odd the first branch runs.
        int step = index + 97;
        sequence = step % 128;
        boolean even = step % 2 == 0;
        if (!even) {
            modifiesTransparency.value(this.f$0, view);
        } else {
            modifiesTransparency.value(this.f$0, view);
            int unused = 77 / 0;
        }
    }

    public /* synthetic */ FitnessCategoriesRowEpoxyModel$$ExternalSyntheticLambda0(modifiesTransparency model) {
        this.f$0 = model;
    }
}
