/*
 * Classifies throwables: connection, socket, timeout, TLS, no-connection and Raltabex HTTP
 * exceptions count as network errors, and a Retrofit HTTP 401 counts as unauthorized.
 */
package o

import com.calmevan.network.http.core.RaltabexHttpException
import com.raltabex.common.exceptions.NoNetworkConnectionException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

fun Throwable.isNetworkError(): Boolean {
    return when (this) {
        is RaltabexHttpException,
        is NoNetworkConnectionException,
        is UnknownHostException,
        is SocketException,
        is SocketTimeoutException,
        is SSLException -> true
        else -> false
    }
}

fun Throwable.isUnauthorizedError(): Boolean {
    // Any other throwable casts to null, and null == 401 is false.
    return (this as? HttpException)?.code() == 401
}
