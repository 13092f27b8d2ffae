/*
 * Fills one friend row of a challenge progress list from a ChallengeProgressViewModel. bind styles
 * the card by completion state, loads the friend and badge images through loaders made on first
 * use, and formats the completed metric as value and unit. It sets the medal text and hands the
 * domain data to the segmented progress bar.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.segmentedprogressbar.SegmentedProgressBar
import com.raltabex.dto.challenges.ChallengeType
import o.BaseViewHolder

class FriendParticipantItemHolder @Injected constructor(
    private val stringProvider: StringProvider
) : BaseViewHolder() {

    private val friendImage: SimpleDraweeView by delegatedViewFinder.find(R.id.friend_participant_item_image, SimpleDraweeView::class)
    private val badgeIcon: SimpleDraweeView by delegatedViewFinder.find(R.id.friend_participant_item_badge_icon, SimpleDraweeView::class)
    private val nameLabel: TextView by delegatedViewFinder.find(R.id.friend_participant_item_name_label, TextView::class)
    private val completedValueLabel: TextView by delegatedViewFinder.find(R.id.friend_participant_item_completed_value_text, TextView::class)
    private val medalEarned: TextView by delegatedViewFinder.find(R.id.friend_participant_item_medal_earned_text, TextView::class)
    private val dot: TextView by delegatedViewFinder.find(R.id.friend_participant_item_dot, TextView::class)
    private val progressBar: SegmentedProgressBar by delegatedViewFinder.find(R.id.friend_participant_item_progress_bar, SegmentedProgressBar::class)

    // Image loaders for the two drawee views, created on first use
    private val badgeIconLazy = lazy { badgeIcon.create() }
    private val friendImageLazy = lazy { friendImage.create() }

    fun bind(viewModel: ChallengeProgressViewModel) {
        // Both branches set background and elevation, so a reused holder never keeps the previous
        // row's card style.
        if (viewModel.isCompleted) {
            root.setBackgroundResource(R.drawable.challenge_progress_card_background)
            root.elevation = CARD_ELEVATION
        } else {
            with(root) {
                setBackgroundResource(CommonR.color.gray_1)
                elevation = 0f
            }
        }

        // The flag passed is true only for INDIVIDUAL challenges.
        progressBar.showIfNot(viewModel.challengeType == ChallengeType.INDIVIDUAL)
        // Because the loaders are lazy, each is created on the first bind and reused on later
        // binds of this holder.
        friendImageLazy.value.bindImage(viewModel.imageUrl)
        badgeIconLazy.value.bindImage(viewModel.badgeUrl)

        nameLabel.text = viewModel.name
        // The placeholder gets the display value first, then the unit.
        completedValueLabel.text = stringProvider.formatString(
            R.string.challenge_metric_display_placeholder,
            viewModel.completedMetric.metricDisplayValue,
            viewModel.completedMetric.metricDisplayUnit
        )
        medalEarned.text = viewModel.medalText
        // One flag drives both the medal label and its dot, so the two always switch together; an
        // empty medalText gives false.
        val medalTaskVisible = viewModel.medalText.isNotEmpty()
        medalEarned.showIfNot(medalTaskVisible)
        dot.showIfNot(medalTaskVisible)

        progressBar.setDomainData(viewModel.domainData)
    }

    companion object {
        /**
         * Used only for completed cards; any other card gets zero elevation.
         */
        private const val CARD_ELEVATION = 4f
    }
}
