/*
 * Click listener that passes the captured SubsegmentItemActions object, the captured
 * SubsegmentItemInfo and the clicked view to the static SubsegmentItemActions.onSubsegmentClick.
 */
package com.calmevan.classdetails.digital.classplan;

import android.view.View;

import common.SubsegmentItemActions;
import common.SubsegmentItemInfo;

public final class ClassPlanDetailsSubsegmentItemDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter = 1;
    private static int nextCounter;
    public final SubsegmentItemActions subsegmentItemActions;
    /**
     * Fixed per listener, so every click on it reports the same item.
     */
    public final SubsegmentItemInfo subsegmentItemInfo;

    public ClassPlanDetailsSubsegmentItemDelegate$$ExternalSyntheticLambda1(SubsegmentItemActions subsegmentItemActions, SubsegmentItemInfo subsegmentItemInfo) {
        this.subsegmentItemActions = subsegmentItemActions;
        this.subsegmentItemInfo = subsegmentItemInfo;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated call.
        int i = 2 % 2;
        int i1 = counter + 15;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        SubsegmentItemActions.onSubsegmentClick(this.subsegmentItemActions, this.subsegmentItemInfo, view);
        // counter alternates: from 1, 16 goes to nextCounter and 65 to counter; from 65, 80 and
        // then 129 bring counter back to 1.
        int i3 = nextCounter + 49;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
