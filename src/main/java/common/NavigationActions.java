/*
 * Each of the three methods forwards one argument to the matching Navigator method. A non-null
 * trailing obj makes the method throw UnsupportedOperationException instead. Two static counters,
 * state and lastState, are shared by all three methods and are rewritten modulo 128 as calls pass
 * through.
 */
package common;

import com.calmevan.navigation.common.NavigationSource;

// Default-argument helpers: bit 0 of the mask selects the default (null) for the argument.
public final class NavigationActions {
    private static int state;
    private static int lastState = 1;

    public static void navigateToBrowseClasses(Navigator navigator, BrowseClassesArgs args, int i, Object obj) {
        int i2 = state + 125;
        lastState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 36 / 0;
        }
        if (obj == null) {
            // For example, a mask of 3 has bit 0 set, so args becomes null; a mask of 2 keeps the
            // caller's args.
            if ((i & 1) != 0) {
                args = null;
                int i4 = lastState + 69;
                state = i4 % 128;
                int i5 = i4 % 2;
            }
            navigator.navigateToBrowseClasses(args);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToBrowseClasses");
    }

    public static void navigateToFeatured(Navigator navigator, NavigationSource navigationSource, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                int i2 = state + 43;
                lastState = i2 % 128;
                int i3 = i2 % 2;
                navigationSource = null;
                int i4 = state + 93;
                lastState = i4 % 128;
                int i5 = i4 % 2;
            }
            // navigationSource is either the caller's value or null, depending only on bit 0 of i.
            navigator.navigateToFeatured(navigationSource);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToFeatured");
    }

    public static void navigateToProfile(Navigator navigator, ProfileArgs args, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToProfile");
        }
        int i2 = lastState + 107;
        state = i2 % 128;
        // The test depends on parity: when lastState + 107 is odd, the condition is (i | 0) != 0,
        // which holds for any nonzero mask, so a mask of 2 also nulls args. When it is even, only
        // bit 0 counts. With lastState at its initial 1, i2 is 108, which is even.
        if (i2 % 2 != 0 ? (i | 0) != 0 : (i & 1) != 0) {
            args = null;
            int i4 = lastState + 47;
            state = i4 % 128;
            int i5 = i4 % 2;
        }
        navigator.navigateToProfile(args);
    }
}
