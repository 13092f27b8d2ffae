/*
 * Analytics event for a tapped promotion, recording its banner size, name and destination URL as
 * properties under a fixed event name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.browse.components.core.dto.Promotion

internal class PromotionTapped(
    promotion: Promotion
) : AnalyticsEvent() {
    override fun getName() = "Tapped Promotion Module"

    init {
        with(promotion) {
            putProperty("Promotion Size", assets.bannerSize)
            putProperty("Promotion", name)
            putProperty("Path", destinationUrl)
        }
    }
}
