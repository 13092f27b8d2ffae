package o;

import android.view.View;

/**
 * Handles clicks on the mobile text input (TextInputMobileInputClickListener); the static form
 * takes the handler first, as the listener calls it.
 */
public interface TextInputHandler {
    void onInputClicked(View view);

    static void onInputClicked(TextInputHandler handler, View view) {
        handler.onInputClicked(view);
    }
}
