/*
 * Static helpers that forward one value to a getDir. A bit test on the int mask i decides whether
 * null is sent in its place, and a non-null trailing Object stops the call with
 * UnsupportedOperationException before anything is forwarded. The counter and seed statics are
 * stepped modulo 128 along the way, and their parity picks which bit test applies.
 */
package o;

import com.calmevan.navigation.common.NavigationSource;

public final class RecyclerView6 {
    private static int counter = 1;
    private static int seed;

    /**
     * Forwards navigationSource to getdir.findIgnoreUnknownProperties, or null when the selected
     * test on i holds.
     */
    public static void setIconSize(getDir getdir, NavigationSource navigationSource, int i, Object obj) {
        int i2 = 2 % 2;
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToFeatured");
        }
        int i3 = counter + 97;
        int i4 = i3 % 128;
        seed = i4;
        // When counter + 97 is even, the test is bit 0 of i, so i = 1 sends null and i = 0 sends
        // navigationSource unchanged.
        if (i3 % 2 != 0 ? (i ^ 1) != 0 : (i & 1) != 0) {
            i4++;
            counter = i4 % 128;
            int i5 = i4 % 2;
            navigationSource = null;
        }
        getdir.findIgnoreUnknownProperties(navigationSource);
    }

    public static void BuiltInFictitiousFunctionClassFactory(getDir getdir, setHintErrorText sethinterrortext, int i, Object obj) {
        int i2 = 2 % 2;
        int i3 = seed + 3;
        int i4 = i3 % 128;
        counter = i4;
        int i5 = i3 % 2;
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToProfile");
        }
        i4 += 121;
        seed = i4 % 128;
        // With i4 odd the test is i != 0 and with i4 even it is bit 0, so in both cases i = 1
        // sends null and i = 0 passes sethinterrortext through.
        getdir.ProtoBufTypeBuilder((i4 % 2 != 0 ? i != 0 : (i & 1) != 0) ? null : sethinterrortext);
    }

    public static void BuiltInFictitiousFunctionClassFactory(getDir getdir, BuiltInConverters builtInConverters, int i, Object obj) {
        int i2 = 2 % 2;
        int i3 = counter + 23;
        int i4 = i3 % 128;
        seed = i4;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToBrowseClasses");
        }
        i4 += 65;
        counter = i4 % 128;
        // Follows the same rule for BuiltInConverters: i = 1 replaces the argument with null, and
        // i = 0 passes it to getdir.ProtoBufTypeBuilder.
        getdir.ProtoBufTypeBuilder((i4 % 2 == 0 ? i != 0 : (i & 1) != 0) ? null : builtInConverters);
    }
}
