/*
 * Fills one friend-participant row from a ChallengeItem each time bind is called: completion picks
 * the card background and elevation, two lazily created image loaders fetch the friend picture and
 * badge, the formatter builds the metric text, and the medal text decides whether the medal label
 * and dot show. The progress bar is shown only for individual challenges but receives domain data
 * on every bind.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.segmentedprogressbar.SegmentedProgressBar
import com.raltabex.dto.challenges.ChallengeType
import o.BaseViewHolder
import o.setVisible

class FriendParticipantViewHolder @InjectConstructor constructor(private val formatter: MetricFormatter) : BaseViewHolder() {
    companion object {
        /**
         * Completed rows sit raised at elevation 4, while other rows stay flat at 0.
         */
        private const val BASE_ELEVATION = 0F
        private const val COMPLETED_ELEVATION = 4F
    }

    private val friendImage: SimpleDraweeView by viewBinder().bindView(R.id.friend_participant_item_image, SimpleDraweeView::class)
    private val badgeIcon: SimpleDraweeView by viewBinder().bindView(R.id.friend_participant_item_badge_icon, SimpleDraweeView::class)
    private val nameLabel: TextView by viewBinder().bindView(R.id.friend_participant_item_name_label, TextView::class)
    private val completedValueLabel: TextView by viewBinder().bindView(R.id.friend_participant_item_completed_value_text, TextView::class)
    private val medalEarned: TextView by viewBinder().bindView(R.id.friend_participant_item_medal_earned_text, TextView::class)
    private val dot: TextView by viewBinder().bindView(R.id.friend_participant_item_dot, TextView::class)
    private val progressBar: SegmentedProgressBar by viewBinder().bindView(R.id.friend_participant_item_progress_bar, SegmentedProgressBar::class)

    // Image loaders for the friend's picture and badge, created on first use
    private val friendImageBinding by lazy {
        friendImage.createImageLoader()
    }
    private val badgeIconBinding by lazy {
        badgeIcon.createImageLoader()
    }

    fun bind(item: ChallengeItem) {
        // Both branches set the background and the elevation, so rebinding a row never keeps
        // styling from its previous state.
        if (item.isCompleted) {
            rootView().setBackgroundResource(R.drawable.challenge_progress_card_background)
            rootView().setElevation(COMPLETED_ELEVATION)
        } else {
            rootView().setBackgroundResource(R.color.gray_1)
            rootView().setElevation(BASE_ELEVATION)
        }

        progressBar.setVisible(item.challengeType() == ChallengeType.INDIVIDUAL)
        friendImageBinding.loadImage(item.friendImageUrl())
        badgeIconBinding.loadImage(item.badgeIconUrl())
        nameLabel.text = item.friendName()
        // Fills the placeholder string with the metric's display value and unit.
        completedValueLabel.text = formatter.format(
            R.string.challenge_metric_display_placeholder,
            item.metric().metricDisplayValue,
            item.metric().metricDisplayUnit
        )
        medalEarned.text = item.medalText()
        // An empty medal text hides both the medal label and the dot.
        val hasMedal = item.medalText().length > 0
        medalEarned.setVisible(hasMedal)
        dot.setVisible(hasMedal)
        // Runs even when the bar is hidden, for any challenge type.
        progressBar.setDomainData(item.domainData())
    }
}
