package o

import timber.log.Timber

/**
 * Datafile error logger, logs error if anything goes wrong in [DatafileFetcher]
 */
internal class DatafileErrorLogger(private val repository: DatafileRepository) : (Throwable) -> Unit {
    /**
     * The fetch error is swallowed afterwards, so without this signal subscribers would never hear
     * the attempt ended.
     */
    override fun invoke(error: Throwable) = error.run {
        Timber.e(this).also {

            /**
             * Signals subscribers even when the fetch fails
             */
            repository.ready.onNext(Unit)
        }
    }
}
