/*
 * Keeps an OptimizelyManager initialized with a datafile. It first initializes from a datafile
 * loaded synchronously through the fetcher, then runs a fetch loop whose results re-initialize the
 * manager. Every fetch outcome, success or error, pushes Unit into updateSubject, which backs
 * updates and, through a one-element replay, firstUpdate.
 */
package app

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import o.AtmosphereDslReceiverDefaultImpls
import o.ViewOnClickListenerCompanion
import o.clearAll
import o.getRealOriginal
import o.mayNotBlock
import timber.log.Timber
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class OptimizelyDatafileRepository(networkComponent: DatafileFetcher, millisecondsUntilExpired: Long, private val context: Context, private val optimizelyManager: OptimizelyManager, private val settings: DatafileSettings, supportProgressSetter: SupportProgressSetter) : DatafileRepository {
    private val disposables = AtmosphereDslReceiverDefaultImpls()
    /**
     * Set only by initialize after a successful initialization and never reset, so one good
     * datafile keeps isReady true even if later fetches fail.
     */
    private var ready = false
    private val fetchTrigger: clearAll<Boolean> = clearAll.BuiltInFictitiousFunctionClassFactory()
    private val updateSubject: ViewOnClickListenerCompanion<Unit> = ViewOnClickListenerCompanion.ProtoBufTypeBuilder()
    @JvmField
    val updates: Observable<Unit> = updateSubject
    // Completes once the first update has been emitted
    @JvmField
    val firstUpdate: mayNotBlock

    companion object {
        val defaultDelay: Observable<Long> = Observable.just(DatafileDefaults.DELAY_SECONDS)
        // Delays in seconds between attempts to fetch the datafile
        val retryDelays: Observable<Long> = Observable.just(30L, 60L, 120L, 300L, 1200L)

        private fun logCompleted() {
            Timber.e("OptimizelyDatafileRepository completed, this should never happen")
        }
    }

    final override val isReady: Boolean
        get() = ready

    init {
        val replayed = updateSubject.replay(1)
        disposables.findIgnoreUnknownProperties(replayed.setIconSize())
        this.firstUpdate = replayed.firstElement().aq_()
        initialize(DatafileFetcher.loadDatafile(arrayOf<Any>(networkComponent), 283289830, -283289830, System.identityHashCode(networkComponent)) as String)
        // Runs after the first initialize, so the setter receives the manager's client once a
        // datafile has been applied.
        supportProgressSetter.setClient(optimizelyClient)
        val observeOn = fetchTrigger.startWith(true).subscribeOn(getRealOriginal.findIgnoreUnknownProperties()).observeOn(getRealOriginal.findIgnoreUnknownProperties()).switchMap { useRetryDelays ->
            val datafileUrl: String = optimizelyManager.datafileUrl

            // startWith(true) makes the first fetch use retryDelays (30, 60, 120, 300 and then
            // 1200 seconds), while a false trigger selects defaultDelay; switchMap drops any
            // earlier fetch when a new trigger arrives.
            var observable: Observable<Long> = if (useRetryDelays) {
                retryDelays
            } else {
                defaultDelay
            }
            // Errors are logged and still announce an update, then replaced by an empty stream so
            // the outer subscription stays alive for later triggers.
            networkComponent.fetchDatafile(datafileUrl, millisecondsUntilExpired, observable, TimeUnit.SECONDS).doOnError { error ->
                Timber.e(error)

                updateSubject.onNext(Unit)
            }.onErrorResumeNext(Observable.empty())
        }.observeOn(getRealOriginal.findIgnoreUnknownProperties())
        disposables.findIgnoreUnknownProperties(observeOn.subscribe({ datafile ->
            initialize(datafile)

            updateSubject.onNext(Unit)
        }, { error ->
            Timber.e(error)

            updateSubject.onNext(Unit)
        }, {
            logCompleted()
        }))
    }

    final override val optimizelyClient: OptimizelyClient
        get() = optimizelyManager.optimizely

    /**
     * A throwing initialization is only logged and leaves ready unchanged, so an earlier
     * successful state is kept.
     */
    private fun initialize(datafile: String) {
        try {
            optimizelyManager.initialize(context, datafile)
            ready = true
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }

    }
}
