/*
 * Downloads a datafile over HTTP and keeps the latest copy in a cache. fetchDatafile wraps
 * downloadDatafile with retry and repeat policies from RetryTransformers and writes each emitted
 * payload through cacheDatafile, while cachedDatafile reads it back. The download itself runs in
 * fetchInto, which checks connectivity, runs the request and hands the emitter either the body or
 * an error. Every error goes through notifyError, which falls back to the store once the emitter
 * is disposed.
 */
package o

import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

class DatafileRepository(
    private val client: OkHttpClient,
    private val store: DatafileStore,
    private val network: NetworkStatus,
    private val cache: DatafileCache
) {
    val cachedDatafile: String
        get() = cache.read()

    fun fetchDatafile(
        datafileUrl: String,
        interval: Long,
        retrySignal: getBooleanBuilder<Long>,
        timeUnit: TimeUnit
    ): getBooleanBuilder<String> {

        return downloadDatafile(datafileUrl)
            .retryWhen { t -> t.compose(RetryTransformers.retryAfter(retrySignal, timeUnit)) }
            .repeatWhen { t -> t.compose(RetryTransformers.repeatAfter(interval, timeUnit)) }
            .doOnNext { payload -> cacheDatafile(payload) }
    }

    fun downloadDatafile(datafileUrl: String): getBooleanBuilder<String> {
        Timber.d("Downloading Optimizely datafile for %s", datafileUrl)
        return getBooleanBuilder.create { emitter ->
            fetchInto(this, datafileUrl, emitter)
        }
    }

    fun cacheDatafile(datafile: String) {
        Timber.d("Caching Optimizely Datafile")
        cache.write(datafile)
    }

    private fun notifyError(emitter: getDoubleBuilder<String>, throwable: Throwable) {
        if (emitter.isDisposed) {
            // Once disposed there is no subscriber left to receive the error,
            // so it is handed to the store instead.
            store.handleError(throwable)
            return
        }

        emitter.cancelAll(throwable)
    }

    companion object {
        private fun fetchInto(
            repo: DatafileRepository,
            datafileUrl: String,
            emitter: getDoubleBuilder<String>
        ) {
            try {
                if (!repo.network.isConnected) {
                    repo.notifyError(emitter, IOException())
                    return
                }

                val request: Request = Request.Builder()
                    .url(datafileUrl)
                    .build()

                val call = repo.client.newCall(request)

                // execute is synchronous, so the calling thread blocks until a response arrives or
                // an exception is thrown; the catch below routes that exception to notifyError.
                val response = call.execute()

                if (!response.isSuccessful) {
                    // Closes the unsuccessful response before reporting a message-less
                    // IOException.
                    response.close()
                    repo.notifyError(emitter, IOException())
                    return
                }

                emitter.INotificationSideChannel(response.body!!.string())
                emitter.cancelAll()
            } catch (e: Exception) {
                repo.notifyError(emitter, e)
            }
        }
    }
}
