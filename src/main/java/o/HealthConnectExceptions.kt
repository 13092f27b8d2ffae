package o

import android.health.connect.HealthConnectException
import android.os.RemoteException
import java.io.IOException

/** Maps the error code of a Health Connect exception to a matching exception type. */
public fun HealthConnectException.toException(): Exception {
    // Codes 3 to 6 map to specific types; any other code becomes IllegalStateException. The
    // message is kept in every case.
    return when (HealthConnectExceptionApi.errorCode(this)) {
        3 ->
            IllegalArgumentException(HealthConnectExceptionApi.message(this))

        4 -> IOException(HealthConnectExceptionApi.message(this))
        5 -> SecurityException(HealthConnectExceptionApi.message(this))
        6 -> RemoteException(
            HealthConnectExceptionApi.message(this)
        )

        else -> IllegalStateException(HealthConnectExceptionApi.message(this))
    }
}
