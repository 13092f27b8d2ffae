/*
 * Holds a load-state flow and a lazily built removeProvider of PageItem for subclasses of
 * removeRemoteControlClient keyed by String. Subclasses write load progress through mutableState,
 * while outside readers observe the read-only state view and get the paged provider through
 * provider. The provider is assembled once, on first access, from this source, the shared
 * companion configuration and executors taken from the injected DispatcherProvider. Each accessor
 * also advances companion counters kept in 0..127, which all instances share.
 */
package app

import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.removeProvider
import o.removeRemoteControlClient

abstract class BasePagedDataSource(errorHandler: DispatcherProvider) : removeRemoteControlClient<String, PageItem>() {
    private val dispatchers: DispatcherProvider = errorHandler
    /**
     * Starts as LoadResult.Success(0); this one flow backs both mutableState and state, so
     * subclass writes reach state collectors.
     */
    private val flowState: MutableStateFlow<LoadResult<Int, Throwable>> = MutableStateFlow(LoadResult.Success(0))

    // The paged list is built on first access.
    private val providerLazy: Lazy<removeProvider<PageItem>> = lazy {
        // Passes this source and sharedProvider to removeProvider.cancelAll, gives it the main
        // dispatcher as an executor via cancel and the io dispatcher via values, and the trailing
        // cancel() yields the provider.
        val provider: removeProvider<PageItem> = removeProvider.cancelAll(this, sharedProvider)
            .cancel(dispatchers.main().asExecutor())
            .values(dispatchers.io().asExecutor())
            .cancel()
        // With lazyCounterA at 0, i is 17, so lazyCounterB becomes 17 and the even branch is
        // skipped.
        val i = lazyCounterA + 17
        lazyCounterB = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        provider
    }

    protected val mutableState: MutableStateFlow<LoadResult<Int, Throwable>>
        get() {
            // With defaultCounter at 0, i is 107, so asBinderCounter becomes 107 and then
            // defaultCounter becomes 110.
            val i = defaultCounter + 107
            asBinderCounter = i % 128
            val flow = flowState
            val i2 = asBinderCounter + 3
            defaultCounter = i2 % 128
            return flow
        }

    val state: StateFlow<LoadResult<Int, Throwable>>
        get() {
            val i = asBinderCounter + 3
            defaultCounter = i % 128
            val asStateFlow = flowState.asStateFlow()
            val i2 = asBinderCounter + 109
            defaultCounter = i2 % 128
            if (i2 % 2 != 0) {
                28 / 0
            }
            return asStateFlow
        }

    val provider: removeProvider<PageItem>
        get() {
            val i = asBinderCounter + 13
            defaultCounter = i % 128
            // The first read builds the provider; later reads return that same instance.
            val value = providerLazy.value
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }

    companion object {
        // Counters driving the inserted parity checks.
        private var asBinderCounter = 1
        private var defaultCounter = 0
        private var lazyCounterA = 0
        private var lazyCounterB = 1
        /**
         * Built once, when the companion initialises, and used by every instance's provider.
         */
        private val sharedProvider: removeProvider.valueOf =
            removeProvider.valueOf.cancelAll().cancel(40).cancelAll(20).INotificationSideChannel()

        init {
            // Runs once at companion initialisation: with defaultCounter at 0, i is 25, so
            // asBinderCounter becomes 25 and the branch is skipped.
            val i = defaultCounter + 25
            asBinderCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
