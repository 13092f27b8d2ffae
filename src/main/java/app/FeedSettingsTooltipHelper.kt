/*
 * Shows the feed settings tooltip unless the repository's FeedSettingsTooltip flag is already
 * true. The check suspends on the flag's first value. When it is false, text, action id and
 * options come from config, the shown event is tracked, and the popup is displayed. A repository
 * fetch for the flag is then launched in the app scope without waiting for it.
 */
package app

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FeedSettingsTooltipHelper @InjectConstructor constructor(
    private val repository: FeedRepository,
    private val scope: AppScope,
    private val contextProvider: CoroutineContextProvider,
    private val config: TooltipConfig,
    private val tracker: AnalyticsTracker
) {
    suspend fun showFeedTooltip(settings: View, linkClickedCallBack: () -> Unit) {
        if (!hasSeenTooltip()) {
            val text = config.text()
            val engagedTooltipActionId = config.engagedTooltipActionId()
            tracker.trackTooltipShown(AnalyticsProperties.Setting.FEED_PRIVACY, "Activity Feed")
            TooltipPopup.show(settings, text, engagedTooltipActionId, linkClickedCallBack, config.tooltipOptions())
            markTooltipSeen()
        }
    }

    private suspend fun hasSeenTooltip(): Boolean = observeSetting(FeedSetting.FeedSettingsTooltip)

    private fun markTooltipSeen() {
        launchFetch(FeedSetting.FeedSettingsTooltip)
    }

    /**
     * first() suspends until one value arrives, then stops collecting.
     */
    private suspend fun observeSetting(setting: FeedSetting): Boolean = repository.observe(setting).first()

    private fun launchFetch(setting: FeedSetting) {
        scope.launch(
            context = contextProvider.coroutineContext
        ) {
            repository.fetch(setting)
        }
    }
}
