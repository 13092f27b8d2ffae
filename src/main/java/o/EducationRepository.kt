/*
 * Thin wrapper over EducationService with no state of its own. Each findVersion call fetches the
 * full education response again before picking a version from its views, and putEducation returns
 * the views from the put response.
 */
package o
import kotlin.collections.map

import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationResponse
import com.raltabex.dto.education.EducationVersion
import com.raltabex.dto.education.EducationView

class EducationRepository @ConstructorInjection constructor(private val service: EducationService) {
    suspend fun fetchEducation(): EducationResponse = service.getEducation()

    private suspend fun educationViews(): List<EducationView> =
        this.fetchEducation().educationViews

    suspend fun putEducation(body: EducationPutBody): List<EducationView> =
        service.putEducation(body).educationViews

    // First active, not yet viewed version of the view with the given slug, in ascending version order.
    suspend fun findVersion(slug: String): EducationVersion? {
        // Only the first view with a matching slug is searched, so later duplicates are ignored.
        // No match, or no active unviewed version, gives null.
        return this.educationViews()
            .filter { it.slug == slug }
            .map { it.versions.sortedWith(VersionComparator()) }
            .firstOrNull()
            ?.firstOrNull { it.isActive && !it.hasViewed }
    }

    companion object
}
