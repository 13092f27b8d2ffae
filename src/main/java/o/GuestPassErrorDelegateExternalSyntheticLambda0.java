/*
 * Wraps android.os.Trace section calls so that they run only when the SDK level stored in
 * MediaBrowserCompatMediaBrowserImplBase3.sdkInt is 18 or higher.
 */
package o;

import android.os.Trace;

public final class GuestPassErrorDelegateExternalSyntheticLambda0 {
    // Trace sections are only used from API level 18 on.
    public static void traceBegin(String str) {
        if (MediaBrowserCompatMediaBrowserImplBase3.sdkInt >= 18) {
            beginSection(str);
        }
    }

    /**
     * This ends the most recent open section on the calling thread, so it must be paired with an
     * earlier traceBegin on that thread.
     */
    public static void traceEnd() {
        if (MediaBrowserCompatMediaBrowserImplBase3.sdkInt >= 18) {
            endSection();
        }
    }

    private static void beginSection(String str) {
        Trace.beginSection(str);
    }

    private static void endSection() {
        Trace.endSection();
    }
}
