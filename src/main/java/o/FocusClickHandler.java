package o;

import android.view.View;

/**
 * The TV text input's click action.
 * The click listener that holds it hands each click, with the clicked view, to onClickFocus.
 */
public interface FocusClickHandler {

    void onFocusClick(View view);

    static void onClickFocus(FocusClickHandler handler, View view) {
        handler.onFocusClick(view);
    }
}
