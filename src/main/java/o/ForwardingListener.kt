package o

import com.auth0.android.Auth0Exception
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * Base class to execute Http requests to an endpoint.
 *
 * @param params used to create the options of this request
 * @param endpoint to where this request should be sent
 * @param delegate to do the network request
 * @param parser to convert the request result into an object
 * @param errorFactory to convert any error to an error object.
 * @param executor to run the request in the background and deliver its result
 */
public open class ForwardingListener<T, U : Auth0Exception> internal constructor(
    params: RequestParams,
    private val endpoint: String,
    private val delegate: RequestClient,
    private val parser: ResponseParser<T>,
    private val errorFactory: ErrorFactory<U>,
    private val executor: TaskExecutor
) : DigitalToggleDialogFragment<T, U> {
    private val request: ContentModerationModalFragmentModule
    override fun addHeader(name: String, value: String): DigitalToggleDialogFragment<T, U> {
        request.headers.put(name, value)
        return this
    }

    override fun addParameters(parameters: Map<String, String>): DigitalToggleDialogFragment<T, U> {
        val cleanParams = parameters.toMutableMap()
        // Only "scope" is normalized; all other parameters are copied as given, and repeated keys
        // overwrite earlier values.
        if (parameters.containsKey("scope")) {
            cleanParams["scope"] = GraphQLModule.normalizeScope(parameters.getValue("scope"))
        }
        request.parameters.putAll(cleanParams)
        return this
    }

    override fun start(callback: RequestCallback<T, U>) {
        // The request runs off the main thread, but both success and failure callbacks are posted
        // back to the main thread.
        executor.executeInBackground {
            try {
                val result = execute()
                executor.postToMainThread { callback.onSuccess(result) }
            } catch (e: Auth0Exception) {
                @Suppress("UNCHECKED_CAST")
                val cause = (e as? U) ?: errorFactory.fromException(e)
                executor.postToMainThread { callback.onFailure(cause) }
            }
        }
    }

    @Throws(Auth0Exception::class)
    open fun execute(): T {
        val response: NetworkResponse
        response = try {
            delegate.load(endpoint, request)
        } catch (e: IOException) {
            throw errorFactory.fromException(e)
        }
        // The reader is closed on every path, including the error throws inside.
        InputStreamReader(response.body, StandardCharsets.UTF_8).use { reader ->
            if (!response.isSuccess) {
                // A non-success response never reaches the parser. JSON bodies become a parsed
                // error, and other bodies become raw text plus headers.
                throw try {
                    if (response.isJson) {
                        errorFactory.fromJsonResponse(response.statusCode, reader)
                    } else {
                        errorFactory.fromRawResponse(
                            response.statusCode,
                            reader.readText(),
                            response.headers
                        )
                    }
                } catch (e: Exception) {
                    errorFactory.fromException(e)
                }
            }
            try {
                return parser.parse(reader)
            } catch (e: Exception) {
                throw errorFactory.fromException(e)
            }
        }
    }

    init {
        // Headers and parameters are added to this one request object, so they must be set before
        // start or execute.
        request = ContentModerationModalFragmentModule(params)
    }
}
