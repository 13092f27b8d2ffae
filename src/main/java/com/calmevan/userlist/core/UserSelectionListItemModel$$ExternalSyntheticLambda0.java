/*
 * Forwards each view click to UserSelectionAction.handleSelectionClick with the action handler,
 * the UserSelectionView and the selected flag, all fixed at construction. A listener therefore
 * passes the selection state it was created with, not the current one. A static counter's parity
 * picks which of two paths makes the call, and both pass the same arguments.
 */
package com.calmevan.userlist.core;

import android.view.View;

import com.calmevan.userlist.core.userselection.UserSelectionView;

import o.UserSelectionAction;

public final class UserSelectionListItemModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final UserSelectionAction userSelectionAction;
    public final UserSelectionView userSelectionView;
    public final boolean selected;

    public UserSelectionListItemModel$$ExternalSyntheticLambda0(UserSelectionAction userSelectionAction, UserSelectionView userSelectionView, boolean selected) {
        this.userSelectionAction = userSelectionAction;
        this.userSelectionView = userSelectionView;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 1 plus 61 is 62, which is even, so the if branch is skipped and
        // secondaryCounter becomes 62. Then 62 plus 125 is 187, which wraps to 59 for
        // primaryCounter.
        int i2 = primaryCounter + 61;
        secondaryCounter = i2 % 128;
        Object obj = null;
        if (i2 % 2 != 0) {
            UserSelectionAction.handleSelectionClick(this.userSelectionAction, this.userSelectionView, this.selected, view);
            obj.hashCode();
            return;
        }
        UserSelectionAction.handleSelectionClick(this.userSelectionAction, this.userSelectionView, this.selected, view);
        int i3 = secondaryCounter + 125;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
