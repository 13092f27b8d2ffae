package o

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

/**
 * Datafile fetcher, fetches the Datafile from the Optimizely datafile URL,
 * logs error if any and falls back to an empty stream on failure
 */
internal class DatafileFetcher(
    private val config: DatafileConfig,
    private val repository: DatafileRepository,
    private val timeout: Long
) {

    /**
     * True, the initial trigger, uses the escalating timeouts, and false uses the default. Errors
     * end as an empty stream, so a failed fetch doesn't terminate the repository subscription.
     */
    fun fetch(respond: Boolean): ObservableSource<out String> =
        (if (respond) DatafileRepository.timeouts else DatafileRepository.defaults)
            .run {
                config.fetch(repository.optimizelyManager.datafileUrl, timeout, this, TimeUnit.SECONDS)
            }
            .doOnError(errorLogger)
            .onErrorResumeNext(Observable.empty())

    private val errorLogger = DatafileErrorLogger(repository)
}
