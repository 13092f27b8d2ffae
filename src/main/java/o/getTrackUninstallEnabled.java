/*
 * Injects a FetchedAppSettings$Companion delegate into a QuickFilterRow by assigning its delegate
 * field, while stepping two shared static counters kept below 128.
 */
package o;

import com.calmevan.featured.digital.view.QuickFilterRow;

public final class getTrackUninstallEnabled implements MembersInjector<QuickFilterRow> {
    // Counters that drive the parity checks below.
    private static int seed = 1;
    private static int nextSeed;

    /**
     * Static, so it needs no instance; seed and nextSeed are shared by every caller.
     */
    public static void injectDelegate(QuickFilterRow quickFilterRow, FetchedAppSettings$Companion delegate) {
        int i = nextSeed + 95;
        seed = i % 128;
        int i1 = i % 2;
        try {
            // The catch rethrows unchanged, so a NullPointerException from a null quickFilterRow
            // still reaches the caller.
            quickFilterRow.delegate = delegate;
        } catch (Exception e) {
            throw e;
        }
        int i2 = seed + 111;
        // With seed 1 at the start, i2 is 112, so nextSeed becomes 112.
        nextSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
