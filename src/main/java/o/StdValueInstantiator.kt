/*
 * Deep-link handler that claims a URI when it matches activity_goal at path segment 0 and then
 * opens the activity goal through the metrics adapter.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import javax.inject.Inject as InjectConstructor

class StdValueInstantiator @InjectConstructor constructor(
    private val metricsServiceAdapter: MetricsServiceAdapter
) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesPathSegment("activity_goal", 0)
    }

    /**
     * The URI is not read here, so every matched link leads to the same openActivityGoal call.
     */
    override fun handle(uri: Uri) {
        metricsServiceAdapter.openActivityGoal()
    }
}
