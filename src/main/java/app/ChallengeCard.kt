/*
 * Fills one challenge card's views from a ChallengeItem and wires its join button. bind reads the
 * item's summary, progress and participant count, and uses the joined flag to choose between the
 * join button and the progress card. setLoading and setOnJoinClickListener touch only the join
 * button, so they can be called apart from bind.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCard
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeItem
import com.raltabex.dto.challenges.ChallengeType
import o.BaseViewHolder
import o.ViewVisibility

class ChallengeCard @Injectable constructor(private val stringResolver: StringResolver, private val numberFormatter: NumberFormatter, private val challengeFormatter: ChallengeFormatter) : BaseViewHolder() {

    private val symbolImage: SimpleDraweeView by viewFinder().invoke(R.id.challenge_card_symbol_image, SimpleDraweeView::class)
    private val background: SimpleDraweeView  by viewFinder().invoke(R.id.challenge_card_background, SimpleDraweeView::class)
    private val titleText: TextView by viewFinder().invoke(R.id.challenge_card_title, TextView::class)
    private val communityLabel: TextView by viewFinder().invoke(R.id.challenge_card_community_label, TextView::class)
    private val companyName: TextView by viewFinder().invoke(R.id.challenge_card_company_name, TextView::class)
    private val daysLeftText: TextView by viewFinder().invoke(R.id.challenge_card_days_left_text, TextView::class)
    private val subtitleText: TextView by viewFinder().invoke(R.id.challenge_card_subtitle, TextView::class)
    private val participantsCount: TextView by viewFinder().invoke(R.id.challenge_card_participants_count, TextView::class)
    private val participantsIcon: ImageView by viewFinder().invoke(R.id.challenge_card_participants_icon, ImageView::class)
    private val challengeProgressCard: ChallengeProgressCard by viewFinder().invoke(R.id.challenge_progress_card, ChallengeProgressCard::class)
    private val joinButton: Button by viewFinder().invoke(R.id.challenge_card_join_button, Button::class)

    /**
     * Created on first use and then reused by every later bind, so the symbol image view gets a
     * single helper.
     */
    private val imageResolver by lazy { symbolImage.create() }
    /**
     * Despite its name, this helper is built from the background view and is given the background
     * image URL in bind.
     */
    private val textResolver by lazy { background.create(placement = Placement.East) }

    fun bind(item: ChallengeItem) {
        val isCommunity = item.challengeSummary.challengeType == ChallengeType.COMMUNITY
        with(item.challengeSummary) {
            imageResolver.setImageUrl(symbolImageUrl)
            titleText.text = title
            subtitleText.text = description
            // The digital background URL wins, and the plain background URL is used only when it
            // is null.
            textResolver.setImageUrl(digitalBackgroundImageUrl ?: backgroundImageUrl)
            daysLeftText.text = challengeFormatter.format(ChallengeStatusInfo(status, startTime, endTime))
            // On small phones the participant count is hidden for community challenges
            if (context.resources.getBoolean(R.bool.is_small_phone)) {
                val showCountIcon = !isCommunity
                ViewVisibility.setVisible(participantsCount, showCountIcon)
                ViewVisibility.setVisible(participantsIcon, showCountIcon)
            }
            // Progress data is pushed only for joined items; for others the progress card is
            // hidden below, so its old data is not shown.
            if (item.progress.hasJoined) {
                val data = ChallengeCardProgressData(id, title, status, item.progress, communityProgress, startTime, endTime, challengeType)
                challengeProgressCard.setChallengeProgressData(data)
            }
        }
        with(item.progress) {
            ViewVisibility.setVisible(joinButton, !hasJoined)
            ViewVisibility.setVisible(challengeProgressCard, hasJoined)
        }
        val totalCount = item.participants.totalCount
        participantsCount.text = stringResolver.resolve(R.plurals.participants_count, totalCount, numberFormatter.format(totalCount))
        val shouldShowCompanyName = item.challengeSummary.challengeAudienceType == ChallengeAudienceType.COMPANY
        if (shouldShowCompanyName) {
            // Company-audience challenges overwrite the participants text with the teammates
            // plural; for 1200 the count picks the plural form and the formatted number fills the
            // text.
            participantsCount.text = stringResolver.resolve(R.plurals.teammates_count, totalCount, numberFormatter.format(totalCount))
        }
        ViewVisibility.setVisible(companyName, shouldShowCompanyName)
        // The audience name is set even when the label is hidden.
        companyName.text = item.challengeSummary.challengeAudienceName
        ViewVisibility.setVisible(communityLabel, isCommunity)
        // Joined cards show the progress card instead of the days-left text.
        val showDaysLeft = !item.progress.hasJoined
        ViewVisibility.setVisible(daysLeftText, showDaysLeft)
    }

    fun setLoading(value: Boolean) {
        joinButton.setLoading(value)
    }

    /**
     * Null clears the click listener; otherwise each click runs the action.
     */
    fun setOnJoinClickListener(action: (() -> Unit)?) {
        if (action != null) {
            joinButton.setOnClickListener { action() }
        } else {
            joinButton.setOnClickListener(null)
        }
    }
}
