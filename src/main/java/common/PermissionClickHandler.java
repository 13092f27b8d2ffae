package common;

import android.view.View;

/**
 * Takes the location permission prompt's click. LocationPermissionPromptDialogDelegateClickListener forwards each click through the static
 * handleClick(handler, view), which hands the clicked view to the handler.
 */
public interface PermissionClickHandler {
    void handleClick(View view);

    static void handleClick(PermissionClickHandler handler, View view) {
        handler.handleClick(view);
    }
}
