package shared;

import android.view.View;

/**
 * What the select-goal screen does on its buttons; each click listener hands its click to the
 * matching handler here.
 */
public interface SelectGoalTargetHandler {

    /** The chosen target is confirmed. */
    void onTargetChosen();

    /** An option was picked. */
    void onOptionSelected();

    /** The secondary button was tapped. */
    void onSecondaryClick();

    /** A slot was picked. */
    void onSlotSelected();

    static void onTargetChosen(SelectGoalTargetHandler handler, View view) {
        handler.onTargetChosen();
    }

    static void onOptionSelected(SelectGoalTargetHandler handler, View view) {
        handler.onOptionSelected();
    }

    static void onSecondaryClick(SelectGoalTargetHandler handler, View view) {
        handler.onSecondaryClick();
    }

    static void onSlotSelected(SelectGoalTargetHandler handler, View view) {
        handler.onSlotSelected();
    }
}
