package common;

import android.view.View;

/**
 * The class details screen's button actions, in the order the screen's click listeners are
 * numbered; each listener hands its click to the matching handler here.
 */
public interface ClassDetailsClickHandlers {

    void onFirstClick();

    void onSecondClick();

    void onThirdClick();

    void onFourthClick();

    void onFifthClick();

    void onSixthClick();

    void onSeventhClick();

    static void handleFirstClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onFirstClick();
    }

    static void handleSecondClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onSecondClick();
    }

    static void handleThirdClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onThirdClick();
    }

    static void handleFourthClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onFourthClick();
    }

    static void handleFifthClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onFifthClick();
    }

    static void handleSixthClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onSixthClick();
    }

    static void handleSeventhClick(ClassDetailsClickHandlers handlers, View view) {
        handlers.onSeventhClick();
    }
}
