/*
 * Forwards each AppBarLayout offset change, with the layout and offset, to the static
 * AppBarOffsetTarget.handleOffsetChanged, passing the stored delegate as its first argument.
 */
package o;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetChangedForwarder implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Fixed at construction; every callback goes to this same target.
     */
    public final AppBarOffsetTarget delegate;
    private static int sState = 1;
    private static int sCounter = 0;

    public OffsetChangedForwarder(AppBarOffsetTarget appBarOffsetTarget) {
        this.delegate = appBarOffsetTarget;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = 2 % 2;
        int i3 = sCounter + 121;
        sState = i3 % 128;
        int i4 = i3 % 2;
        AppBarOffsetTarget.handleOffsetChanged(this.delegate, appBarLayout, i);
        int i5 = sCounter + 33;
        sState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 60 / 0;
        }
    }
}
