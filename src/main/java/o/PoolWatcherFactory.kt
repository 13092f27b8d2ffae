/*
 * Dagger factory for PoolWatcher: get() calls watcher(), which takes one value from each provider
 * and passes them to newGlobalHeartRateMonitor. Constructing a PoolWatcher starts collecting
 * updates in the activity's scope.
 */
package o

import androidx.fragment.app.FragmentActivity

import javax.inject.Provider

class PoolWatcherFactory(
    private val paramsProvider: Provider<UpdateSource>,
    private val activityProvider: Provider<FragmentActivity>,
    private val entriesProvider: Provider<@JvmSuppressWildcards Set<UpdateListener>>
) : dagger.internal.Factory<PoolWatcher> {

    companion object {
        @JvmStatic
        fun create(
            paramsProvider: Provider<UpdateSource>,
            activityProvider: Provider<FragmentActivity>,
            entriesProvider: Provider<@JvmSuppressWildcards Set<UpdateListener>>
        ): PoolWatcherFactory = PoolWatcherFactory(
            paramsProvider,
            activityProvider,
            entriesProvider
        )

        /**
         * Builds from values already resolved, bypassing the providers.
         */
        @JvmStatic
        fun newGlobalHeartRateMonitor(
            params: UpdateSource,
            activity: FragmentActivity,
            entries: Set<@JvmSuppressWildcards UpdateListener>
        ): PoolWatcher =
            PoolWatcher(params, activity, entries)
    }

    /**
     * Each call constructs a new PoolWatcher, so two calls start two separate collections of the
     * same update source.
     */
    fun watcher(): PoolWatcher =
        newGlobalHeartRateMonitor(paramsProvider.get(), activityProvider.get(), entriesProvider.get())

    override fun get(): PoolWatcher {
        return watcher()
    }
}
