/*
 * Reports whether the calling thread runs the main looper; a thread without any looper gets false.
 */
package o;

import android.os.Looper;

public final class PurchaseUpdatesResponseBuilder {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
