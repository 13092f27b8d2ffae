/*
 * Declares the callbacks for a text-input session: starting and stopping input, showing and hiding
 * the keyboard, and pushing state, layout and focused-bounds updates.
 */
package app;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TransitionCallbacks {
    void stopInput();

    void notifyFocusedBounds(TextBounds textBounds);

    void updateLayout(TextSelectionState textSelectionState, PositionMapping positionMapping, ResponseContext responseContext, Function1<? super CoordinateTransform, Unit> function1, TextBounds textBounds, TextBounds textBounds2);

    void showKeyboard();

    void hideKeyboard();

    /**
     * Takes two callbacks: one receiving lists of TextEditCommand, the other receiving
     * InputMethodAction values.
     */
    void startInput(TextSelectionState textSelectionState, InputMethodOptions inputMethodOptions, Function1<? super List<? extends TextEditCommand>, Unit> function1, Function1<? super InputMethodAction, Unit> function12);

    void updateState(TextSelectionState textSelectionState, TextSelectionState textSelectionState2);
}
