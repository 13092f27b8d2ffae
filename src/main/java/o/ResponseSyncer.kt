/*
 * Fetches a PolarisResponse and stores it through the handler under a key taken from the config
 * endpoint; fetch loads a response back from the handler under that same key.
 */
package o

import com.raltabex.dto.polaris.PolarisResponse

class ResponseSyncer @Injected constructor(
    config: RequestConfig,
    private val fetcher: ResponseFetcher,
    private val handler: ResponseHandler
) {
    // Falls back to an empty key when the config has no endpoint
    private val key: String = config.endpoint().let {
        if (it == null) {
            val i = counter + 61
            guard = i % 128
            ""
        } else {
            it
        }
    }.also {
        val i = guard + 55
        counter = i % 128
    }

    private companion object {
        private var guard = 0
        private var counter = 1
    }

    suspend fun sync() {
        // The fetch finishes before store is called, so if the fetch throws, nothing is stored.
        handler.store(key, fetcher.fetch())
    }

    suspend fun fetch(): PolarisResponse {
        val i = counter + 113
        guard = i % 128
        if (i % 2 != 0) {
            handler.load(key)
            throw NullPointerException()
        }
        // Uses the same key that sync stores under.
        return handler.load(key)
    }
}
