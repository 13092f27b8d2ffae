/*
 * Keeps Optimizely initialized from a remotely fetched datafile and reports each attempt through
 * updates. Construction first initializes the manager with the config's SDK key and registers the
 * client. After that, fetch triggers run DatafileFetcher, and each fetched string is passed to
 * initialize by DatafileInitializer. Success and failure both push Unit into ready, so subscribers
 * are signalled either way.
 */
package o

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Keeps Optimizely initialized with the latest fetched datafile, provides the
 * current [OptimizelyClient] and signals every update through [updates].
 */
class DatafileRepository(
    config: DatafileConfig,
    timeout: Long,
    private val appContext: Context,
    internal val optimizelyManager: OptimizelyManager,
    private val consumer: DatafileListener,
    clientRegistry: ClientRegistry
) : OptimizelyClients.Provider {

    private var overridden = false

    private val fetchTrigger: isGetterLike<Boolean> = isGetterLike.INotificationSideChannel()

    internal val ready: getRequiredMarkerFromCorrespondingAccessor<Unit> =
        getRequiredMarkerFromCorrespondingAccessor.INotificationSideChannel()

    @JvmField
    val updates: Observable<Unit> =
        ready

    /**
     * Kotlin runs initializers in declaration order, so this block runs before disposable is
     * built, and the client is initialized and registered before the first fetch starts.
     */
    init {
        initialize(config.sdkKey)
        clientRegistry.register(optimizely)
    }

    /**
     * startWith(true) starts a fetch on subscription without waiting for fetchTrigger; switchMap
     * drops a fetch still in progress when a newer trigger value arrives.
     */
    private val disposable: Disposable =
        fetchTrigger
            .startWith(true)
            .subscribeOn(getRequiredMarkerFromAccessorLikeMethod.valueOf())
            .observeOn(getRequiredMarkerFromAccessorLikeMethod.valueOf())
            .switchMap(DatafileFetcher(config, this, timeout)::fetch)
            .observeOn(getRequiredMarkerFromAccessorLikeMethod.valueOf())
            .subscribe(
                DatafileInitializer(this),
                SubscribeErrorLogger(this),
                { Timber.e("OptimizelyDatafileRepository completed, this should never happen") }
            )

    /**
     * Errors are logged and swallowed, so DatafileInitializer still signals ready after a failed
     * initialize.
     */
    internal fun initialize(sdkKey: String) {
        try {
            optimizelyManager.initialize(appContext, sdkKey)
        } catch (error: Throwable) {
            Timber.e(error)
        }
    }

    override val isOverridden: Boolean
        get() = overridden

    override val optimizely: OptimizelyClient
        get() = optimizelyManager.optimizely

    companion object {

        /**
         * DatafileFetcher passes this sequence to config.fetch when the trigger value is true, as
         * for the initial startWith(true); false selects defaults.
         */
        val timeouts =
            Observable.just(
                30L,
                60L,
                120L,
                300L,
                1200L
            )

        val defaults =
            Observable.just(DatafileTimeouts.DEFAULT)
    }

    /**
     * An error reaching this consumer ends the subscription in RxJava, and ready is signalled so
     * waiting subscribers are not left blocked.
     */
    private class SubscribeErrorLogger(private val repository: DatafileRepository): Consumer<Throwable> {

        /**
         * Logs errors of the datafile subscription and signals [ready]
         */
        override fun accept(error: Throwable) = error.run {
            Timber.e(this).also {
                repository.ready.onNext(Unit)
            }
        }
    }
}
