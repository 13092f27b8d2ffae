package o

import analytics.AnalyticsEvent

/**
 * Analytics event sent when a modal prompt has been viewed.
 */
public class ViewedModalPrompt(
    modalName: String,
    modalTitle: String,
    source: String
) : AnalyticsEvent() {

    override fun getName() = "Viewed Modal Prompt"

    /**
     * Each constructor argument becomes one property under a fixed key.
     */
    init {
        putProperty("Modal Name", modalName)
        putProperty("Modal Title", modalTitle)
        putProperty("Source", source)
    }
}
