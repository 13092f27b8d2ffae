package app;

import android.view.View;

/**
 * Button callbacks of the replace-tag screen: dismiss and save, each reached through its own
 * click listener.
 */
public interface ReplaceTagFragmentCallbacks {
    void onDismissClicked(View view);

    void onSaveClicked(View view);

    static void onDismissClicked(ReplaceTagFragmentCallbacks callbacks, View view) {
        callbacks.onDismissClicked(view);
    }

    static void onSaveClicked(ReplaceTagFragmentCallbacks callbacks, View view) {
        callbacks.onSaveClicked(view);
    }
}
