/*
 * Connects AppBarLayout's offset callback to the stored AppBarOffsetHandler. Every offset change
 * is forwarded unchanged to AppBarOffsetHandler.dispatchOffset together with the layout, and the
 * static counters are updated along the way.
 */
package o;

import com.google.android.material.appbar.AppBarLayout;

public final class AppStartContentProvider implements AppBarLayout.OnOffsetChangedListener {
    // Call counters advanced on each call.
    private static int stateOne = 1;
    private static int stateTwo = 0;
    /**
     * Handler passed to dispatchOffset on every callback; it is set once, in the constructor.
     */
    public final AppBarOffsetHandler progress;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateTwo + 45;
        stateOne = stateTwoCheckOne % 128;
        if (stateTwoCheckOne % 2 == 0) {
            // i is the vertical offset that AppBarLayout reports for the layout, passed through
            // unchanged.
            AppBarOffsetHandler.dispatchOffset(this.progress, appBarLayout, i);
            int divided = 83 / 0;
        } else {
            AppBarOffsetHandler.dispatchOffset(this.progress, appBarLayout, i);
        }
        int stateOneCheckTwo = stateTwo + 23;
        stateOne = stateOneCheckTwo % 128;
        if (stateOneCheckTwo % 2 == 0) {
            int divided = 64 / 0;
        }
    }

    public AppStartContentProvider(AppBarOffsetHandler handler) {
        this.progress = handler;
    }
}
