/*
 * Downloads a datafile over HTTP through an instrumented OkHttp client, wraps each attempt in a
 * DataFlow, and writes every fetched body to a cache. getDatafile builds on loadDatafile by adding
 * retry after errors, a repeat after completion and caching. loadCachedDatafile reads the stored
 * copy back. All failures pass through fail, which only logs once the subscriber has disposed.
 */
package app

import java.io.IOException
import java.util.concurrent.TimeUnit

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 *
 * @param[client] the HTTP client to use to perform HTTP network requests.
 * @param[logger] the logger to use to handle exceptional cases inside the downloader.
 */
internal class DatafileDownloader(
    private val client: OkHttpClient,
    private val logger: Logger,
    private val connectivity: ConnectivityChecker,
    private val cache: DatafileCache
) {
    /**
     * Returns a [DataFlow] which fetches and emits the datafile.
     *
     * The datafile is fetched and emitted immediately and again after [repeatDelay] time units.
     * If fetching fails the process will be re-tried after [retryDelays] time units.
     * Every emitted datafile is cached.
     *
     * @param[url] the source URL to download the datafile from.
     * @param[repeatDelay] time till the download is repeated after a successful download.
     * @param[retryDelays] time till the download is retried after a unsuccessful download.
     * @param[timeUnit] [TimeUnit] for the two parameters [repeatDelay], and [retryDelays].
     * @return a [DataFlow] which fetches and emits the datafile.
     */

    fun getDatafile(
        url: String,
        repeatDelay: Long,
        retryDelays: DataFlow<Long>,
        timeUnit: TimeUnit
    ): DataFlow<String> {

        // Retry wraps the single fetch, so errors are resubscribed using the retryDelays stream.
        // Caching comes last, so the first download and every repeated one are written to the
        // cache.
        return loadDatafile(url)
            .retryWhen { errors ->
                errors.compose(FlowOperators.retryWithDelay(retryDelays, timeUnit))
            }
            .repeatWhen { completed ->
                completed.compose(FlowOperators.delayBy(repeatDelay, timeUnit))
            }
            .doOnNext { json ->
                cacheDataFile(json)
            }
    }

    /**
     * Returns a [DataFlow] which fetches and emits the datafile once.
     *
     * If fetching failed an error will be emitted instead.
     *
     * @param[url] the source URL to download the datafile from.
     * @return a [DataFlow] which fetches and emits the datafile once.
     */
    fun loadDatafile(url: String): DataFlow<String> {
        logger.info("Downloading Optimizely datafile for $url")

        return DataFlow.create<String> { emitter ->
            try {
                // With no connection it fails fast with a bare IOException and makes no request,
                // so the retry path treats it like any other failure.
                if (connectivity.isConnected() == false){
                    fail(emitter, IOException())
                    return@create
                }
                val builder = Request.Builder().url(url)
                val request = OkHttp3Instrumentation.build(builder)
                val call = OkHttp3Instrumentation.newCall(client, request)
                // execute blocks the subscribing thread until the response arrives.
                val response = call.execute()

                if (response.isSuccessful) {
                    // The whole body is emitted as one string and then the flow completes, which
                    // is the signal repeatWhen waits for.
                    emitter.onSuccess(response.body().string())
                    emitter.onComplete()
                } else {
                    response.close()
                    model@ run { fail(emitter, IOException()) }
                }
            } catch (e: Exception) {
                // Anything thrown while building, executing or reading the body ends here.
                fail(emitter, e)
            }
        }
    }

    fun cacheDataFile(json: String) {
        logger.info("Caching Optimizely datafile")
        cache.write(json)
    }
    fun loadCachedDatafile(): String {
        return cache.read()
    }

    /**
     * After disposal the error is logged rather than sent through onError.
     */
    private fun fail(emitter: ResultEmitter<*>, t: Throwable) {
        if (emitter.isDisposed) {
            logger.error(t)
        } else {
            emitter.onError(t)
        }
    }
}
