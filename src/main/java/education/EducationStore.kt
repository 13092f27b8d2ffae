package education

import com.raltabex.dto.education.EducationView

/**
 * The local store of education views, kept per slug, that [EducationSync] reads and writes.
 */
interface EducationStore {
    suspend fun fetchViews(slug: String): List<EducationView>

    /** Records one view as seen while the remote path is off. */
    suspend fun saveView(slug: String, view: EducationView)

    /** Called after the stored views were sent successfully. */
    suspend fun markSynced(slug: String)

    /** Stores the fetched views that have no viewed active version. */
    suspend fun syncViews(slug: String, views: List<EducationView>)
}
