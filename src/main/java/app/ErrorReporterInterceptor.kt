package app

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports every response that comes back unsuccessful (status outside 200..299) to the health
 * logger, with the request's URL and the status, then hands the response on unchanged.
 */
class ErrorReporterInterceptor(private val healthLogger: HealthLogger) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            healthLogger.log("RemoteLog", "request_failed", mapOf(
                "Status" to "Error",
                "Request_Url" to response.request.url.toString(),
                "Error_Code" to response.code,
                "Error_Message" to response.message
            ))
        }
        return response
    }
}
