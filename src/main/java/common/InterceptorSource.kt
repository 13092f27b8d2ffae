package common

import okhttp3.Interceptor

/**
 * The interceptors that InterceptorsModule takes from the authentication client: [interceptor] ends
 * the app's interceptor list, and [baseInterceptor] is the one the OAuth header interceptor hands
 * the app's own hosts to.
 */
interface InterceptorSource {
    fun interceptor(): Interceptor

    fun baseInterceptor(): Interceptor
}
