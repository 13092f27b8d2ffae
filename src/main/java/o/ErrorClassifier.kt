/*
 * Extension checks that classify a Throwable as a network failure or an HTTP 401; Java callers see
 * them as static methods of ErrorClassifier.
 */
@file:JvmName("ErrorClassifier")

package o

import com.calmevan.network.http.core.RaltabexHttpException
import com.raltabex.common.exceptions.NoNetworkConnectionException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

fun Throwable.isNetworkError(): Boolean {
    // Only the throwable's own type is tested, not its cause.
    return this is RaltabexHttpException || this is NoNetworkConnectionException ||
        this is UnknownHostException || this is SocketException ||
        this is SocketTimeoutException || this is SSLException
}

fun Throwable.isUnauthorized(): Boolean {
    // Any other throwable gives null, which never equals 401.
    return (this as? HttpException)?.code() == 401
}
