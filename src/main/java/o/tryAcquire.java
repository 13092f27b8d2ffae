/*
 * Tells whether the calling thread runs the main looper, by comparing references.
 */
package o;

import android.os.Looper;

public final class tryAcquire {
    public static boolean isMainThread() {

        return Looper.getMainLooper() == Looper.myLooper();
    }
}
