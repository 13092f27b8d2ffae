/*
 * Builds an analytics event whose init block records the promotion's banner size, name and
 * destination URL under fixed property keys.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent
import com.calmevan.browse.components.core.dto.Promotion

/**
 * Event reporting a tapped promotion module.
 */

public class TappedPromotionEvent(promotion: Promotion) : TrackedEvent() {
    /**
     * Every instance reports under this same name; only the properties vary.
     */
    override fun getName(): String = "Tapped Promotion Module"

    init {
        putProperty("Promotion Size", promotion.assets.bannerSize)
        putProperty("Promotion", promotion.name)
        putProperty("Path", promotion.destinationUrl)
    }
}
