/*
 * Wraps an Android Window in a new ensureExcludedPlatformsIsMutable. create() makes an instance
 * whose wrapWindow() delegates to the static forWindow(), so both routes produce the same kind of
 * wrapper.
 */
package o;

import android.view.Window;

public final class canonicalizeInternal {

    // Counters advanced on every call; only their parity is ever checked.
    private static int counter = 1;
    private static int lastCounter;

    public ensureExcludedPlatformsIsMutable wrapWindow(Window window) {
        int i = 2 % 2;
        int i1 = lastCounter + 93;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ensureExcludedPlatformsIsMutable mutable = forWindow(window);
        int i3 = lastCounter + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return mutable;
    }

    public static canonicalizeInternal create() {
        int i = 2 % 2;
        canonicalizeInternal internal = new canonicalizeInternal();
        int i1 = lastCounter + 35;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 43 / 0;
        }
        return internal;
    }

    /**
     * Builds a fresh wrapper on every call and caches nothing, so two calls with the same window
     * yield two distinct objects.
     */
    public static ensureExcludedPlatformsIsMutable forWindow(Window window) {
        int i = 2 % 2;
        ensureExcludedPlatformsIsMutable mutable = new ensureExcludedPlatformsIsMutable(window);
        int i1 = counter + 103;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 89 / 0;
        }
        return mutable;
    }
}
