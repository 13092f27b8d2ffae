/*
 * Fills one challenge card view from a ChallengeItem: it loads images, sets the text, the
 * participant count and the audience labels, and shows either a join button or a progress card
 * depending on whether the user has joined. Child views come from property delegates on
 * delegatedViewFinder, and the two image loaders are built from them on first use. bind reads
 * resources from root, so it needs the view to be attached first. setLoading and setClickListener
 * touch only the join button and do not depend on bind.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCard
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeItem
import com.raltabex.dto.challenges.ChallengeType

class ChallengeCardViewHolder @Injectable constructor(
    private val delegate: ResourceProvider,
    private val formatter: CountFormatter,
    private val timeFormatter: ChallengeTimeFormatter
) : BaseViewDelegate() {
    private val symbolImage: SimpleDraweeView by delegatedViewFinder.bindView(R.id.challenge_card_symbol_image, SimpleDraweeView::class)
    private val background: SimpleDraweeView by delegatedViewFinder.bindView(R.id.challenge_card_background, SimpleDraweeView::class)
    private val titleText: TextView by delegatedViewFinder.bindView(R.id.challenge_card_title, TextView::class)
    private val communityLabel: TextView by delegatedViewFinder.bindView(R.id.challenge_card_community_label, TextView::class)
    private val companyName: TextView by delegatedViewFinder.bindView(R.id.challenge_card_company_name, TextView::class)
    private val daysLeftText: TextView by delegatedViewFinder.bindView(R.id.challenge_card_days_left_text, TextView::class)
    private val subtitleText: TextView by delegatedViewFinder.bindView(R.id.challenge_card_subtitle, TextView::class)
    private val participantsCount: TextView by delegatedViewFinder.bindView(R.id.challenge_card_participants_count, TextView::class)
    private val participantsIcon: ImageView by delegatedViewFinder.bindView(R.id.challenge_card_participants_icon, ImageView::class)
    private val challengeProgressCard: ChallengeProgressCard by delegatedViewFinder.bindView(R.id.challenge_progress_card, ChallengeProgressCard::class)
    private val joinButton: Button by delegatedViewFinder.bindView(R.id.challenge_card_join_button, Button::class)

    /**
     * Built on first access from symbolImage, so no loader exists until bind first loads an image.
     */
    private val resolverLazy = lazy { symbolImage.imageLoader() }
    private val resolver: ImageLoader by resolverLazy

    /**
     * Background images load with East alignment, while the symbol loader uses the default
     * alignment.
     */
    private val resolver2Lazy = lazy { background.imageLoader(alignment = ImageAlignment.East) }
    private val resolver2: ImageLoader by resolver2Lazy

    fun bind(item: ChallengeItem) {
        val challenge = item.challengeSummary
        val isCommunity = challenge.challengeType == ChallengeType.COMMUNITY
        resolver.load(challenge.symbolImageUrl)
        titleText.text = challenge.title
        subtitleText.text = challenge.description
        // Uses the digital background URL when it is non-null and falls back to backgroundImageUrl
        // otherwise.
        resolver2.load(challenge.digitalBackgroundImageUrl ?: challenge.backgroundImageUrl)
        daysLeftText.text = timeFormatter.format(ChallengeTimeframe(challenge.status, challenge.startTime, challenge.endTime))

        // Small phones hide the participant count on community challenges
        val isSmallDevice = root.resources.getBoolean(R.bool.is_small_phone)
        // Visibility changes here only on small phones. A community challenge hides both the count
        // and the icon, and any other type shows them. On larger devices these views keep whatever
        // visibility they already had.
        if (isSmallDevice) {
            participantsCount.show(!isCommunity)
            participantsIcon.show(!isCommunity)
        }

        // Progress data is pushed only for joined challenges. For the others the card is hidden
        // further down.
        if (item.progress.hasJoined) {
            val progressCardInformation = ProgressCardInformation(
                challengeId = challenge.id,
                challengeName = challenge.title,
                challengeStatus = challenge.status,
                challengeProgress = item.progress,
                communityProgress = challenge.communityProgress,
                startIsoTime = challenge.startTime,
                endIsoTime = challenge.endTime,
                challengeType = challenge.challengeType
            )
            challengeProgressCard.setChallengeProgressData(progressCardInformation)
        }
        val progress = item.progress
        // Exactly one of the join button and the progress card is visible, chosen by hasJoined.
        joinButton.show(!progress.hasJoined)
        challengeProgressCard.show(progress.hasJoined)

        val participants = item.participants

        val memberCount = participants.totalCount
        // The raw count picks the plural form and the formatted count is the number shown. For
        // example, totalCount 1200 selects the plural form for 1200 and displays
        // formatter.format(1200).
        participantsCount.text = delegate.getQuantityString(
            R.plurals.participants_count, memberCount, formatter.format(memberCount))

        val isCompanyAudience = item.challengeSummary.challengeAudienceType == ChallengeAudienceType.COMPANY
        // For company audiences this overwrites the participants text with the teammates plural,
        // so it must come after the assignment above.
        if (isCompanyAudience) {
            participantsCount.text = delegate.getQuantityString(
                R.plurals.teammates_count, memberCount, formatter.format(memberCount))
        }
        companyName.show(isCompanyAudience)
        // The audience name is assigned even when the label is hidden.
        companyName.text = item.challengeSummary.challengeAudienceName

        communityLabel.show(isCommunity)
        // Days-left text appears only before joining. After joining, the progress card is shown
        // instead.
        daysLeftText.show(!item.progress.hasJoined)
    }

    fun setLoading(loading: Boolean) {
        // Only the join button reflects the loading state.
        joinButton.isLoading = loading
    }

    /**
     * A null listener clears the join button's click handler. Otherwise the listener is wrapped so
     * that each click invokes it with no arguments.
     */
    fun setClickListener(listener: (() -> Unit)?) {
        if (listener == null) {
            joinButton.setOnClickListener(null)
        } else {
            joinButton.setOnClickListener { listener.invoke() }
        }
    }
}
