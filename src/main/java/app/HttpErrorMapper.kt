/*
 * Turns a retrofit HttpException into an OAuthHttpException. It builds the exception's code and
 * message by deserializing the response's error body as an ErrorNode with the injected JsonHelper.
 */
package app

import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.exception.OAuthHttpException
import retrofit2.HttpException

/**
 * Maps OAuth HTTP response errors to [OAuthHttpException].
 */
class HttpErrorMapper(private val jsonHelper: JsonHelper) {

    fun map(error: Throwable): Throwable =
        if (error !is HttpException) {
            // Any other throwable passes through unchanged.
            error
        } else {
            error.toOAuthException() ?: error
        }

    private fun HttpException.toOAuthException(): OAuthHttpException? {
        // Null when the response or its error body is null, so map returns the original
        // HttpException.
        return response()
            ?.let { response ->
                response.errorBody()?.let { responseBody ->
                    val errorNode: ErrorNode = jsonHelper.deserialize(responseBody.string(), ErrorNode::class.java)
                    OAuthHttpException(
                        response,
                        errorNode.errorCode(),
                        errorNode.errorMessage()
                    )
                }
            }
    }
}
