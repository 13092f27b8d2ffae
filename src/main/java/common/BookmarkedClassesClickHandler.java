package common;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

/**
 * Takes the circuit movement rounds' add-round click. CircuitsMovementRoundsAddRoundEpoxyModelClickListener
 * forwards each click through the static handleAddRoundClick(button, handler, view), which hands the
 * add-round button and the clicked view to the handler.
 */
public interface BookmarkedClassesClickHandler {
    void handleAddRoundClick(Button button, View view);

    static void handleAddRoundClick(Button button, BookmarkedClassesClickHandler handler, View view) {
        handler.handleAddRoundClick(button, view);
    }
}
