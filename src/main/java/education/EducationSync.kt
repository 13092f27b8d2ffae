/*
 * Routes reads and writes of education views to either a remote API or a local store, depending on
 * the config flag. When the flag is enabled, a fetch first pushes locally stored viewed entries to
 * the API. It then loads the remote views and passes those without an active viewed version to the
 * store. A successful put marks the slug synced in the store. When the flag is disabled, only the
 * store is used.
 */
package education

import com.raltabex.dto.education.EducationBody
import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationView
import kotlinx.coroutines.coroutineScope

class EducationSync(
    private val api: EducationApi,
    private val store: EducationStore,
    private val config: ExperimentConfig
) : EducationSource<EducationView>  {

    override suspend fun fetchViews(
        slug: String,
    ): List<EducationView> = coroutineScope {
        if (!config.isEnabled()) {
            return@coroutineScope store.fetchViews(slug)
        }
        // Pushing before fetching lets the remote list include local views. A failed push is
        // captured in a Result and ignored here.
        pushViewed(slug)
        val views = api.fetchViews()
        syncViewed(views, slug)
        views
    }

    override suspend fun markViewed(
        slug: String,
        view: EducationView
    ): Boolean = coroutineScope {
        if (config.isEnabled()) {
            // When no version is both active and viewed, version is null, but the body is still
            // sent.
            val version = view.versions.firstOrNull { it.isActive && it.hasViewed == true }
            val body = EducationBody(slug = view.slug, version = version?.version)

            return@coroutineScope syncBodies(listOf(body), slug).isSuccess
        } else {
            store.saveView(slug, view)
            return@coroutineScope true
        }
    }

    private suspend
    fun pushViewed(slug: String) {
        val views = store.fetchViews(slug)
        if (views.isEmpty()) return
        val viewBodies = bodiesFor(views)
        // This is empty when no version of any stored view has hasViewed set to true.
        if (viewBodies.isEmpty()) return
        syncBodies(viewBodies, slug)
    }

    private suspend fun syncBodies(
        bodies: List<EducationBody>,
        slug: String
    ): Result<Boolean> = coroutineScope {
        // runCatching turns an API exception into a failed Result, so markViewed returns false
        // instead of throwing.
        val result = runCatching {
            api.putEducation(EducationPutBody(bodies))
        }
        if (result.isSuccess) {
            store.markSynced(slug)
        }
       result
    }

    private suspend fun syncViewed(views: List<EducationView>, slug: String) {
        // Views that have no active version marked as viewed
        val unviews = views.filter { view ->
            view.versions.none { it.isActive && it.hasViewed == true }
        }
        if (unviews.isEmpty()) return
        store.syncViews(slug, unviews)
    }

    private fun bodiesFor(views: List<EducationView>): List<EducationBody> {
        // Unlike markViewed, any viewed version counts here, active or not, and the first in list
        // order supplies the version.
        return views.filter { view -> view.versions.any { it.hasViewed == true } }
            .map { view ->
                val viewed = view.versions.firstOrNull { it.hasViewed == true }
                EducationBody(slug = view.slug, version = viewed?.version)
            }
    }
}
