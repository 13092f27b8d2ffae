/*
 * Shows the feed settings tooltip once. It reads the seen flag from the repository and, only if it
 * is unset, tracks an analytics event, shows the popup anchored to the view and then stores the
 * flag. The read suspends on the flag flow's first value, while the write is launched without
 * waiting.
 */
package app

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

public class FeedSettingsTooltipManager @Inject constructor(
    private val tooltipRepository: TooltipRepository,
    private val appScope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val content: FeedSettingsTooltipContent,
    private val analytics: TooltipAnalytics
) {

    public suspend fun showTooltipIfNeeded(view: View, dismissCallback: () -> Unit) {
        if (!this.hasSeenTooltip()) {
            val title = content.title()
            val subTitle = content.subtitle()
            analytics.trackTooltipShown(TooltipEvents.TooltipType.FEED_PRIVACY, "Activity Feed")
            TooltipPopup.show(
                view = view,
                title = title,
                subTitle = subTitle,
                dismissCallback = dismissCallback,
                preferredPositionBelowAnchor = content.isBelowAnchor()
            )
            // The flag is stored as soon as show returns, not when dismissCallback runs.
            markTooltipSeen()
        }
    }

    private suspend fun hasSeenTooltip(): Boolean = hasSeen(FeedTooltipKey.FeedSettingsTooltip)

    private fun markTooltipSeen() = markSeen(FeedTooltipKey.FeedSettingsTooltip)

    /**
     * first() takes only the current value, so the check suspends until the flow emits once.
     */
    private suspend fun hasSeen(key: FeedTooltipKey) = tooltipRepository.isSeen(key).first()

    // Runs on the application scope so the flag is stored even if the caller goes away.
    private fun markSeen(key: FeedTooltipKey) {
        appScope.launch(dispatchers.background()) { tooltipRepository.setSeen(key) }
    }
}
