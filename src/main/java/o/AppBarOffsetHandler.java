package o;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Takes the vertical offset changes of an app bar (0 when fully expanded, negative as it
 * collapses), as AppStartContentProvider forwards them; the static form takes the handler first.
 */
public interface AppBarOffsetHandler {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);

    static void dispatchOffset(AppBarOffsetHandler handler, AppBarLayout appBarLayout, int verticalOffset) {
        handler.onOffsetChanged(appBarLayout, verticalOffset);
    }
}
