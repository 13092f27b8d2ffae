/*
 * addToDropBox null-checks its context and throwable with Preconditions.checkNotNull and returns
 * false in every case.
 */
package o;

import android.content.Context;
import android.util.Log;

public final class CrashUtils {

    private static final String[] SYSTEM_PACKAGE_PREFIXES = new String[] {
            "android.",
            "com.android.",
            "dalvik.",
            "java.",
            "javax."
    };

    public static boolean addToDropBox(Context appContext, Throwable throwable) {
        boolean ret = false;
        try {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(appContext);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(throwable);
        } catch (Exception e) {
            // A failed check is logged under the CrashUtils tag instead of being passed on to the
            // caller.
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
        return ret;
    }
}
