/*
 * Implements StreamSource by handing loading, state observation and error logging to a
 * StreamRepository; start and stop do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class ReportingFlow(private val reporter: StreamRepository) : StreamSource {

    override fun onStart() {
        // Nothing to do.
    }

    override fun onError(tag: String, error: Throwable) {
        reporter.logError(tag, error)
    }

    /**
     * The idToken flag is passed straight to the repository.
     */
    override suspend fun load(idToken: Boolean): LoadResult = reporter.load(idToken)

    override fun observe(): Flow<StreamState> = reporter.states()

    override fun onStop() {
        // Nothing to do.
    }
}
