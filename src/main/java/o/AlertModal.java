/*
 * Tells whether the calling thread is the main thread by comparing its Looper with the main
 * Looper.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class AlertModal {
    AlertModal(Context context) {
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
