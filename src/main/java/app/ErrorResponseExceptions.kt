/*
 * Turns an error response into a Java exception that carries the response message. A fixed table
 * maps numeric codes to exception classes, and toException builds a new instance of the class
 * found there. Codes not in the table fall back to UnsupportedOperationException.
 */
package app

import com.raltabex.dto.ErrorResponse
import android.os.Build
import android.os.RemoteException
import java.io.IOException

object ErrorResponseExceptions {

    /**
     * The classes here serve only as tags that toException compares against. Codes 1 to 3 and any
     * unlisted code all end up as UnsupportedOperationException.
     */
    private val exceptionByCode = mapOf(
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
        10010 to RemoteException::class
    )

    /**
     * Vraća Exception prema kodu u response-u.
     */
    @JvmStatic
    fun toException(response: ErrorResponse): Exception {

        val clazz = exceptionByCode[response.code()]

        if (clazz != null) {
            return when (clazz) {
                SecurityException::class -> SecurityException(response.message())
                // Only on API levels above N is the message passed in. For example, code 10005 on
                // API 24 gives a RemoteException without its message.
                RemoteException::class -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                    RemoteException(response.message()) else
                        RemoteException()
                IllegalArgumentException::class -> IllegalArgumentException(response.message())
                IOException::class -> IOException(response.message())
                else -> UnsupportedOperationException(response.message())
            }
        }
        return UnsupportedOperationException(response.message())
    }

}
