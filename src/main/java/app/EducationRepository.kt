/*
 * Keeps education views in step between a local store and the server, or uses the local store
 * alone when the feature flag is off. With the flag on, a read first sends each stored view's
 * first viewed version to the server. It marks the user's views seen locally only if that send
 * succeeds, then fetches from the server and saves locally the views without a viewed active
 * version.
 */
package app

import com.raltabex.dto.education.EducationBody
import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationView
import kotlinx.coroutines.coroutineScope

class EducationRepository @Injectable constructor(
    private val api: EducationApi,
    private val store: EducationStore,
    private val flags: FeatureFlags,
) : EducationViewSource<EducationView> {

    override suspend fun fetchViews(userId: String): List<EducationView> = coroutineScope {
        if (!flags.isEnabled()) return@coroutineScope store.fetchViews(userId)

        val local = store.fetchViews(userId)
        if (local.isNotEmpty()) {
            // Send the locally stored views that have viewed versions to the server first.
            val bodies = local
                .filter { view -> view.versions.filter { it.hasViewed }.isNotEmpty() }
                .map { view ->
                    EducationBody(view.slug, view.versions.firstOrNull { it.hasViewed }?.version)
                }
            if (CollectionChecks.hasItems(bodies)) {
                // runCatching absorbs a failed send, so markSeen is skipped but the server fetch
                // below still runs.
                val res = runCatching {
                    api.submitScores(EducationPutBody(bodies))
                }
                if (res.isSuccess) store.markSeen(userId)
            }
        }

        // This call is not wrapped, so its failure propagates out of fetchViews.
        val scores = api.fetchViews()

        // Store the fetched views that have no viewed active version.
        val unseen = scores.filter { view -> view.versions.none { it.isActive && it.hasViewed } }
        if (CollectionChecks.hasItems(unseen)) store.saveScores(userId, unseen)

        scores
    }

    override suspend fun submitView(userId: String, view: EducationView): Boolean =
        if (!flags.isEnabled()) {
            store.markViewed(userId, view)
            true
        } else {
            // The result comes straight from the server call. The version is null when no version
            // is both active and unviewed.
            api.submitScores(
                EducationPutBody(
                    listOf(
                        EducationBody(
                            view.slug,
                            view.versions.firstOrNull { it.isActive && !it.hasViewed }?.version,
                        ),
                    ),
                ),
            )
        }
}
