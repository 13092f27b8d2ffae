package network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Makes the logging interceptor that the OkHttp clients add last: it logs at the level it is given
 * (the app binds NONE, so nothing is logged).
 */
class LoggingInterceptorFactory {
    fun create(level: HttpLoggingInterceptor.Level): Interceptor = HttpLoggingInterceptor().setLevel(level)
}
