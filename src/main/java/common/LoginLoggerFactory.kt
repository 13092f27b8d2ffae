/*
 * Builds LoginLogger objects for dependency injection. create only stores four providers. Each get
 * or createLogger call asks all of them for a value, in the order listener, item, callback, cache,
 * and passes the results to newInstance.
 */
package common

import javax.inject.Provider

class LoginLoggerFactory(
    private val listener: Provider<Listener>,
    private val item: Provider<UploadWorkItem>,
    private val callback: Provider<ProgressCallback>,
    private val cache: Provider<CacheStore>
) : dagger.internal.Factory<Any> {
    fun createLogger(): LoginLogger =
        newInstance(listener.get(), item.get(), callback.get(), cache.get())

    override fun get(): Any = createLogger()

    companion object {
        @JvmStatic
        fun create(
            listener: Provider<Listener>,
            item: Provider<UploadWorkItem>,
            callback: Provider<ProgressCallback>,
            cache: Provider<CacheStore>
        ): LoginLoggerFactory = LoginLoggerFactory(listener, item, callback, cache)

        // Skips the providers entirely, for callers that already hold resolved dependencies.
        @JvmStatic
        fun newInstance(
            listener: Listener,
            item: UploadWorkItem,
            callback: ProgressCallback,
            cache: CacheStore
        ): LoginLogger = LoginLogger(listener, item, callback, cache)
    }
}
