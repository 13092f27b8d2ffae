/*
 * Builds Segment properties for a reservation event from the featured module, the thumbnail state
 * and the page-browse data.
 */
package o

import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ThumbnailState
import com.segment.analytics.Properties

class ReservationAnalytics(
    private val featuredModuleName: String?,
    private val featuredModuleProperties: FeaturedModuleProperties?,
    private val thumbnailState: ThumbnailState?,
    private val pageBrowseProperties: PageBrowseProperties?
) : AnalyticsEvent {
    override fun getProperties(): Properties {
        return Properties().apply {
            // The plain name is used only when no module properties exist; when both are null, the
            // else branch runs with null.
            if (featuredModuleName != null && featuredModuleProperties == null) {
                put("Featured Module", featuredModuleName)
            } else {
                putAll(FeaturedModuleAnalytics(featuredModuleProperties).getProperties())
            }

            // A null thumbnail state still writes the key, with a null value.
            put("Thumbnail State", thumbnailState?.toAnalyticsValue())

            // Merged last, so any key it shares with earlier entries replaces them.
            putAll(PageBrowseAnalytics(pageBrowseProperties).getProperties())
        }
    }
}
