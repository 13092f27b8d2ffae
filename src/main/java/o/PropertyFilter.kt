/*
 * Wraps EducationApi calls so callers get either the full response or just its education views. It
 * can also pick one version for a slug from freshly fetched views. Every method awaits the API
 * directly and keeps no state between calls.
 */
package o


import app.EducationApi
import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationResponse
import com.raltabex.dto.education.EducationVersion
import com.raltabex.dto.education.EducationView

public class PropertyFilter @InjectConstructor constructor(private val educationApi: EducationApi) {

  public suspend fun putEducationViews(
    educationPutBody: EducationPutBody,
  ): List<EducationView>  = educationApi.putEducation(educationPutBody).educationViews

  // Earliest active, not yet viewed version of the first education view matching the slug.
  public suspend fun findActiveVersion(slug: String): EducationVersion? {
    // Only the first view with a matching slug is searched, with its versions ordered by
    // VersionComparator. The result is null if no view matches or if that view has no active,
    // unviewed version, even when a later matching view has one.
    return educationViews()
      .filter { it.slug == slug }
      .map { it.versions.sortedWith(VersionComparator()) }
      .firstOrNull()
      ?.firstOrNull { it.isActive && !it.hasViewed }
  }

  public suspend fun fetchEducation(): EducationResponse  = educationApi.getEducation()

  /**
   * Each call performs a new fetch, with no caching.
   */
  private suspend fun educationViews(): List<EducationView>  = fetchEducation().educationViews

  public companion object
}
