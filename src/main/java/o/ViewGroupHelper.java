package o;

import android.view.ViewGroup;

/**
 * Static view-group helpers for posted runnables such as SymbolLayer.
 */
public final class ViewGroupHelper {
    /**
     * Asks the group to lay itself and its children out again on the next layout pass.
     */
    public static void refreshLayout(ViewGroup viewGroup) {
        viewGroup.requestLayout();
    }

    private ViewGroupHelper() {
    }
}
