package app;

import android.view.View;

/**
 * Takes the my-tags screen's add click. MyTagsFragmentClickListener forwards each click through the static
 * onAddClicked(handler, view), which hands the clicked view to the handler.
 */
public interface MyTagsFragmentCallbacks {
    void onAddClicked(View view);

    static void onAddClicked(MyTagsFragmentCallbacks handler, View view) {
        handler.onAddClicked(view);
    }
}
