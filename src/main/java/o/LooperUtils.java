/*
 * Reports whether the calling thread is the main thread by comparing its looper with the main
 * looper.
 */
package o;

import android.os.Looper;

public final class LooperUtils {
  public static final boolean isMainThread() {
    return isMainLooper();
  }

  private static final boolean isMainLooper() {
    // Looper.myLooper() returns null on a thread without a looper, so such threads report false.
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
