package o

import com.auth0.android.Auth0Exception
import java.util.Locale

/**
 * Class in charge of creating requests valid for the networking class being used.
 */
class RequestFactory<U : Auth0Exception?>(
        private val baseUrl: BaseUrl,
        errorAdapter: ErrorAdapter<U>
) {
    private val headers: MutableMap<String, String> = mutableMapOf()
    private val errorAdapter: ErrorAdapter<U>
    fun <T> post(path: String, adapter: ResponseAdapter<T>): Request<T, U> {
        return buildRequest(HttpMethod.POST, path, adapter, errorAdapter)
    }

    operator fun <T> get(path: String, adapter: ResponseAdapter<T>): Request<T, U> {
        return buildRequest(HttpMethod.GET, path, adapter, errorAdapter)
    }

    fun setAuth0Client(client: String) {
        // This overwrites any earlier client value and only affects requests built after this
        // call.
        headers["Auth0-Client"] = client
    }

    fun <T> newRequest(method: HttpMethod, url: String, baseUrl: BaseUrl, adapter: ResponseAdapter<T>, errorAdapter: ErrorAdapter<U>, telemetry: TelemetryInfo): Request<T, U> {
        return RequestBuilder(method, url, baseUrl, adapter, errorAdapter, telemetry)
    }

    private fun <T> buildRequest(method: HttpMethod, url: String, adapter: ResponseAdapter<T>, errorAdapter: ErrorAdapter<U>): Request<T, U> {
        // Telemetry is fetched from the default provider on every build, not cached.
        val request = newRequest(method, url, baseUrl, adapter, errorAdapter, TelemetryProvider.Default.telemetry())
        // Every factory header is copied onto each new request as it is built.
        headers.map { request.header(it.key, it.value) }
        return request
    }

    private companion object {
        /**
         * Falls back to en_US when the default locale's string form is empty.
         */
        fun acceptLanguage(): String {
            val locale = Locale.getDefault().toString()
            return if (locale.isNotEmpty()) locale else "en_US"
        }
    }

    /**
     * Creates a new RequestFactory instance that can be used as a factory for all Request<T,U> instances.
     *
     * @param baseUrl      the baseUrl from where the request will point to. Must not be null.
     * @param errorAdapter the error adapter to use in the requests. Must not be null.
     */
    init {
        // Accept-Language is read once at construction, so later locale changes never reach this
        // factory's requests.
        headers["Accept-Language"] = acceptLanguage()
        this.errorAdapter = errorAdapter
    }
}
