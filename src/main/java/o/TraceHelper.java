/*
 * Static wrappers over android.os.Trace. Each beginSection call needs a matching endSection on the
 * same thread.
 */
package o;

import android.os.Trace;

public final class TraceHelper {

    public static void beginSection(String message) {
        Trace.beginSection(message);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
