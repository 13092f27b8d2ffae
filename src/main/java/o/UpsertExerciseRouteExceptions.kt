/*
 * Turns a TimeoutCancellationException into a platform exception chosen by the integer its
 * cancel() returns, looked up in a fixed code table. Every built exception takes its message from
 * INotificationSideChannel(), except RemoteException on older devices.
 */
package o

import android.os.Build
import android.os.RemoteException
import java.io.IOException
import kotlin.reflect.KClass

public object UpsertExerciseRouteExceptions {
  /** Exception type thrown for each known error code; unknown codes map to [UnsupportedOperationException]. */
  private val exceptionsByCode: Map<Int, KClass<out Exception>> =
      mapOf<Int, KClass<out Exception>>(
      1 to UnsupportedOperationException::class,
      2 to UnsupportedOperationException::class,
      3 to UnsupportedOperationException::class,
      4 to SecurityException::class,
      10000 to SecurityException::class,
      10001 to SecurityException::class,
      10002 to IllegalArgumentException::class,
      10003 to SecurityException::class,
      10004 to SecurityException::class,
      10005 to RemoteException::class,
      10006 to IOException::class,
      10007 to RemoteException::class,
      10008 to RemoteException::class,
      10010 to RemoteException::class)

  /**
   * A code missing from the table looks up null and falls to the else branch; for example, 10009
   * yields UnsupportedOperationException, the same type as codes 1 to 3.
   */
  @JvmStatic
  public fun TimeoutCancellationException.toException(): Exception = when
      (exceptionsByCode[cancel()]) {
    SecurityException::class -> SecurityException(INotificationSideChannel())
    // This is the only branch whose constructor depends on the device API level.
    RemoteException::class -> {
      // RemoteException(String) is only available above API 24
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        RemoteException(INotificationSideChannel())
      } else {
        RemoteException()
      }
    }
    IllegalArgumentException::class -> IllegalArgumentException(INotificationSideChannel())
    IOException::class -> IOException(INotificationSideChannel())
    else -> UnsupportedOperationException(INotificationSideChannel())
  }
}
