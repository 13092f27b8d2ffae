/*
 * Analytics event named "Viewed Promotion Module" that records the promotion's banner size, name
 * and destination URL as properties when it is constructed.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.browse.components.core.dto.Promotion

class PromotionViewedEvent(promotion: Promotion) : AnalyticsEvent() {
    init {
        putProperty("Promotion Size", promotion.assets.bannerSize)
        putProperty("Promotion", promotion.name)
        putProperty("Path", promotion.destinationUrl)
    }

    override fun getName(): String {
        return "Viewed Promotion Module"
    }
}
