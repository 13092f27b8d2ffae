/*
 * Analytics event that records a viewed banner card, with its browse category and card name.
 */
package app

import analytics.AnalyticsEvent

class ViewedBannerCardEvent(@JvmField val browseCategory: String, @JvmField val bannerCardName: String) : AnalyticsEvent() {

    /**
     * Both properties are set at construction, so every instance carries them.
     */
    init {
        putProperty("Browse Category", browseCategory)
        putProperty("Banner Card Name", bannerCardName)
    }

    override fun getName() = "Viewed Banner Card"
}
