package shared;

import android.view.View;

/**
 * Takes the home screen's browse-classes call to action. HomescreenBrowseClassesCtaEpoxyModelOnClickListener forwards each click through the static
 * onBrowseClassesClick(handler, view), which hands the clicked view to the handler.
 */
public interface BrowseClassesCtaAction {
    void onBrowseClassesClick(View view);

    static void onBrowseClassesClick(BrowseClassesCtaAction handler, View view) {
        handler.onBrowseClassesClick(view);
    }
}
