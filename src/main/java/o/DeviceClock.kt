/*
 * Backs Clock with wall-clock time from System and boot-relative elapsed time from SystemClock.
 */
package o

import android.os.SystemClock

class DeviceClock : Clock {
  override fun currentTimeMillis() = System.currentTimeMillis()

  override fun elapsedRealtime() = SystemClock.elapsedRealtime()
}
