/*
 * Fills a challenge progress card from ChallengeCardData by switching on the challenge status.
 * bind first runs the base binding, then sets the header, title and community texts and shows or
 * hides the progress and centered-label groups. CURRENT and PAST titles show the progress metric
 * built by formatMetric, while UPCOMING shows the display text instead. Any other status leaves
 * the views as the base binding left them.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType

/**
 * The Simple Challenge Progress Card
 */
class ChallengeProgressCard @InjectConstructor constructor(context: CardContext, viewFinder: CardViewFinder, private val resources: CardResources) :
    BaseChallengeCard(resources, context, viewFinder) {

    /**
     * Its visibility is set only in the CURRENT branch, where it is shown for non-community
     * challenges.
     */
    private val statusCenteredLabelsLayoutGroup: LinearLayout by delegatedViewFinder.bindView(R.id.challenge_progress_card_centered_labels_layout_group, LinearLayout::class)
    private val headerText: TextView by delegatedViewFinder.bindView(R.id.challenge_progress_card_header_text, TextView::class)
    private val titleLabelCommunity: TextView by delegatedViewFinder.bindView(R.id.challenge_progress_card_title_community, TextView::class)
    /**
     * Shown for CURRENT and hidden for UPCOMING and PAST, and the bottom spacer below follows the
     * same rule.
     */
    private val activeJoinedProgressLayoutGroup: ConstraintLayout by delegatedViewFinder.bindView(R.id.active_joined_progress_layout_group, ConstraintLayout::class)
    private val progressLayoutGroupMarginBottom: View by delegatedViewFinder.bindView(R.id.active_joined_progress_layout_group_margin_bottom, View::class)

    override fun bind(data: ChallengeCardData) {
        // The base binding runs first, and the branches below then set text and visibility on top
        // of it.
        super.bind(data)

        val isCommunity = data.challengeType() == ChallengeType.COMMUNITY

        when (data.status()) {
            ChallengeStatus.CURRENT -> {
                titleLabelCommunity.text = displayText(data)
                ViewVisibility.setShown(titleLabelCommunity, isCommunity)
                headerText.text = displayText(data)

                titleLabel.text = formatMetric(data.progress())
                ViewVisibility.setShown(statusCenteredLabelsLayoutGroup, !isCommunity)
                ViewVisibility.showView(activeJoinedProgressLayoutGroup)
                ViewVisibility.showView(progressLayoutGroupMarginBottom)
            }
            ChallengeStatus.UPCOMING -> {
                // The header is replaced only for joined challenges; otherwise it keeps the text
                // it already had.
                if (data.progress().hasJoined) {
                    headerText.text = resources.getString(R.string.challenge_joined)
                }
                titleLabel.text = displayText(data)
                ViewVisibility.showView(titleLabel)
                ViewVisibility.hideView(activeJoinedProgressLayoutGroup)
                ViewVisibility.hideView(progressLayoutGroupMarginBottom)
            }
            ChallengeStatus.PAST -> {
                headerText.text = displayText(data)
                titleLabel.text = formatMetric(data.progress())
                // Past community challenges hide the metric title.
                ViewVisibility.setShown(titleLabel, data.challengeType() != ChallengeType.COMMUNITY)

                ViewVisibility.hideView(activeJoinedProgressLayoutGroup)
                ViewVisibility.hideView(progressLayoutGroupMarginBottom)
            }
            else -> {
                // Other statuses leave the card unchanged
            }
        }
    }

    /**
     * Builds the metric text from the progress display value and unit, which are passed to
     * StringFormatter with the placeholder string resource; the result is cast to String.
     */
    private fun formatMetric(progress: ChallengeProgress): String {
        val placeholder = R.string.challenge_metric_display_placeholder
        val args = arrayOf<Any?>(progress.metricDisplayValue, progress.metricDisplayUnit)
        return StringFormatter.format(
            arrayOf<Any?>(resources, placeholder, args),
            1461423449,
            -1461423443,
            placeholder
        ) as String
    }
}
