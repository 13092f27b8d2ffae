package o

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType

/**
 * Challenge card whose labels depend on challenge status. Statuses other than current, upcoming
 * and past keep only what the base card binds.
 */
class ChallengeProgressCacheKey @InjectConstructor constructor(
    handler: ChallengeCardHandler,
    headerView: ChallengeCardHeader,
    private val contentView: StringProvider
) : BaseChallengeCard(contentView, handler, headerView) {

    /**
     * Group of labels in the centered label area.
     * Shown for current challenges that are not community challenges.
     */
    private val statusCenteredLabelsLayoutGroup by viewFinder().bindView(R.id.challenge_progress_card_centered_labels_layout_group, LinearLayout::class)

    /**
     * Header label of the card.
     */
    private val headerText by viewFinder().bindView(R.id.challenge_progress_card_header_text, TextView::class)

    /**
     * Title label for community challenges.
     * Shown only for current community challenges.
     */
    private val titleLabelCommunity by viewFinder().bindView(R.id.challenge_progress_card_title_community, TextView::class)

    /**
     * Group for the joined state and progress. Hidden for 'Upcoming' and 'Past' challenges.
     */
    private val activeJoinedProgressLayoutGroup by viewFinder().bindView(R.id.active_joined_progress_layout_group, ConstraintLayout::class)

    /**
     * Margin view below the progress group. Hidden for 'Upcoming' and 'Past' challenges.
     */
    private val progressLayoutGroupMarginBottom by viewFinder().bindView(R.id.active_joined_progress_layout_group_margin_bottom, View::class)

    override fun bind(data: ChallengeCardData) {
        // The base card binds first, so the status branches below override its texts and
        // visibility.
        super.bind(data)

        val isCommunity = data.type() == ChallengeType.COMMUNITY
        when (data.status()) {
            ChallengeStatus.CURRENT -> {
                titleLabelCommunity.text = titleText(data)
                // The title is shown in the community label only for community challenges; other
                // challenges show the centered label group instead.
                titleLabelCommunity.showIf(isCommunity)
                headerText.text = titleText(data)
                subtitleView().text = formatMetric(data.progress())
                statusCenteredLabelsLayoutGroup.showIf(!isCommunity)
                activeJoinedProgressLayoutGroup.show()
                progressLayoutGroupMarginBottom.show()
            }
            ChallengeStatus.UPCOMING -> {
                // If the user has not joined, headerText is left unchanged.
                if (data.progress().hasJoined) {
                    headerText.text = contentView.getString(R.string.challenge_joined)
                }
                subtitleView().text = titleText(data)
                subtitleView().show()
                // These groups are hidden here and in the past branch; the current branch
                // shows them again.
                activeJoinedProgressLayoutGroup.hide()
                progressLayoutGroupMarginBottom.hide()
            }
            ChallengeStatus.PAST -> {
                headerText.text = titleText(data)
                subtitleView().text = formatMetric(data.progress())
                // Past community challenges hide the metric subtitle.
                subtitleView().showIf(!isCommunity)
                activeJoinedProgressLayoutGroup.hide()
                progressLayoutGroupMarginBottom.hide()
            }
            else ->
                Unit
        }
    }

    /**
     * Formats the metric value and unit for display.
     */
    private fun formatMetric(progress: ChallengeProgress) =
        contentView.formatString(
            R.string.challenge_metric_display_placeholder,
            progress.metricDisplayValue,
            progress.metricDisplayUnit
        )
}
