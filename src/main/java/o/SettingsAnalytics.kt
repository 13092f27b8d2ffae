package o

/**
 * Reports setting changes as analytics events.
 *
 * @param tracker The tracker the events are sent to
 */
class SettingsAnalytics @Injectable constructor(private val tracker: AnalyticsTracker) {
    /**
     * Each call sends exactly one event, so repeated calls are reported as repeated changes.
     */
    fun setSetting(settingName: String, isWhiteLabelSetting: Boolean) {
        tracker.trackEvent(
            SetSettingEvent(
                settingName,
                isWhiteLabelSetting
            )
        )
    }

    /**
     * Clearing is reported as its own event type, apart from setting.
     */
    fun clearSetting(settingName: String, isWhiteLabelSetting: Boolean) {
        tracker.trackEvent(
            ClearSettingEvent(
                settingName,
                isWhiteLabelSetting
            )
        )
    }
}
