/*
 * Converts a Retrofit HttpException into an OAuthHttpException built from its parsed JSON error
 * body; any other throwable, or an HTTP failure with no response or error body, comes back
 * unchanged.
 */
package app

import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.exception.OAuthHttpException
import retrofit2.HttpException

class OAuthErrorMapper(private val jsonHelper: JsonHelper) {

    fun map(throwable: Throwable): Throwable = (throwable as? HttpException)?.toOAuthException() ?: throwable

    private fun HttpException.toOAuthException(): OAuthHttpException? {
        val response = response()
        val body = response?.errorBody()
        return if (response != null && body != null) {
            // string() reads and consumes the error body, so it can be parsed only once.
            val parsedError = jsonHelper.deserialize(body.string(), OAuthErrorBody::class.java)

            OAuthHttpException(response, parsedError.firstValue(), parsedError.secondValue())
        } else {
            null
        }
    }
}
