/*
 * isMainThread compares the calling thread's Looper with the main Looper, so a thread without a
 * Looper gets false.
 */
package common;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    MainThreadChecker(Context context) {
    }
}
