/*
 * Builds one HTTP request by chained parameter and header calls, then runs it. It can run
 * synchronously through execute, or through start, which runs execute on a background thread and
 * hands the result or error to the callback on the main thread. execute loads the response and
 * parses a successful body with the parser. I/O failures, non-success responses and parse failures
 * are all turned into the error type through the error adapter. Parameters and headers collect in
 * one shared RequestOptions, so they must be added before start or execute.
 */
package app

import com.auth0.android.Auth0Exception
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

@Suppress("UNCHECKED_CAST")
open class ApiRequest<T : Any, U : Auth0Exception>(
    method: HttpMethod,
    private val path: String,
    private val httpClient: NetworkClient,
    private val parser: ResponseParser<T>,
    private val errorFactory: ErrorAdapter<U>,
    private val executor: ThreadSwitcher
) : Request<T, U> {

    private val request = RequestOptions(method)

    override fun addParameter(name: String, value: String): Request<T, U> {
        request.parameters()[name] = value
        return this
    }

    override fun addHeaders(entries: MutableMap<String, String>): Request<T, U> {
        // The caller's map is copied, so rewriting the scope value leaves their map unchanged.
        val transformed = entries.toMutableMap()
        if(entries.containsKey("scope")) {
            transformed["scope"] = ScopeNormalizer.normalize(entries.getValue("scope"))
        }
        request.headers().putAll(transformed)
        return this
    }

    override fun start(callback: RequestCallback<T, U>) {
        executor.backgroundThread {
            try {
                val result = execute()
                executor.mainThread { callback.onSuccess(result) }
            } catch (e: Auth0Exception) {
                val error = e as? U ?: errorFactory.fromException(e)
                executor.mainThread { callback.onFailure(error) }
            }
        }
    }

    @Throws(Auth0Exception::class)
    open fun execute(): T {
        val response: HttpResponse
        try {
            response = httpClient.load(path, request)
        } catch (e: IOException) {
            throw errorFactory.fromException(e)
        }

        // use closes the reader whether parsing succeeds or an error is thrown.
        return InputStreamReader(response.body(), StandardCharsets.UTF_8).use { reader ->
            if (!response.isSuccess()) {
                // If building the error from the response itself throws, that exception is wrapped
                // by fromException and thrown instead.
                throw try {
                    // JSON error bodies are passed as the stream; other bodies are read fully to
                    // text and passed along with the status and headers.
                    if (response.isJson())
                        errorFactory.fromJsonResponse(response.statusCode(), reader)
                    else
                        errorFactory.fromRawResponse(response.statusCode(), reader.readText(), response.headers())
                } catch (e: Exception) {
                    errorFactory.fromException(e)
                }
            }

            try {
                parser.parse(reader)
            } catch (e: Exception) {
                throw errorFactory.fromException(e)
            }
        }
    }
}
