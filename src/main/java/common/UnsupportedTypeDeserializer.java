/*
 * Forwards AppBarLayout offset callbacks to an AppBarOffsetHandler: valueOf, the listener method,
 * passes the stored handler, the layout and the offset to the static
 * AppBarOffsetHandler.handleOffsetChanged.
 */
package common;

import com.google.android.material.appbar.AppBarLayout;

public final class UnsupportedTypeDeserializer implements AppBarLayout.cancelAll {
    /**
     * Set once in the constructor, and every callback is routed to this handler.
     */
    public final AppBarOffsetHandler handler;
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int state = 0;
    private static int seed = 1;

    public UnsupportedTypeDeserializer(AppBarOffsetHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void valueOf(AppBarLayout appBarLayout, int i) {
        try {
            int i2 = state + 41;
            seed = i2 % 128;
            if (i2 % 2 != 0) {
                // The offset i is passed through unchanged, exactly as the layout reported it.
                AppBarOffsetHandler.handleOffsetChanged(this.handler, appBarLayout, i);
            } else {
                AppBarOffsetHandler.handleOffsetChanged(this.handler, appBarLayout, i);
                ((Object) null).hashCode();
            }
            int i4 = seed;
            int i5 = i4 + 35;
            state = i5 % 128;
            int i6 = i5 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
