/*
 * Sends the user's autoplay-preview choice to analytics as an identify trait keyed by user id.
 */
package o

import com.segment.analytics.Traits

class AutoplayPreviewTracker @InjectConstructor constructor(
    private val analytics: AnalyticsClient,
    private val settings: SettingsSource
) {
    fun trackAutoplayPreview(userId: String, allowAutoplayPreviews: Boolean) {
        // When the gate is closed for these settings, nothing is sent.
        if (!PreferenceGate.isEnabled(settings)) return

        // send identify call with autoplay preference trait
        val traits = Traits().apply {
            putValue("allow_autoplay_class_previews", allowAutoplayPreviews)
        }
        analytics.identify(userId, traits)
    }
}
