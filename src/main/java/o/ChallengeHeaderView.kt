/*
 * Fills a challenge detail header from a ChallengeDetailResponse, with the user's joined flag
 * deciding most of the layout. The views come from viewBinder delegates, and two image resolvers
 * are created lazily on top of the symbol and background views. Two pixel sizes are read from
 * resources at construction and used later as the bottom guideline height. Callers call bind with
 * a response and may register a close listener separately.
 */
package o

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCard
import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeType

class ChallengeHeaderView @Injectable constructor(
    resources: ResourceProvider,
    private val statusFormatter: ChallengeStatusFormatter,
    private val joinMode: JoinMode,
) : ChallengeHeaderBase() {

    private val symbolImage by viewBinder().bind(R.id.challenge_header_symbol_image, SimpleDraweeView::class)
    private val background by viewBinder().bind(R.id.challenge_header_background, SimpleDraweeView::class)
    private val titleText by viewBinder().bind(R.id.challenge_header_title, TextView::class)
    private val communityLabelJoined by viewBinder().bind(R.id.challenge_header_community_label_joined, TextView::class)
    private val communityLabelUnjoined by viewBinder().bind(R.id.challenge_header_community_label_unjoined, TextView::class)
    private val daysLeftText by viewBinder().bind(R.id.challenge_header_days_left, TextView::class)
    private val companyName by viewBinder().bind(R.id.challenge_header_company_name, TextView::class)
    private val progressCard by viewBinder().bind(R.id.challenge_header_progress_card, ChallengeProgressCard::class)
    private val close by viewBinder().bind(R.id.fragment_challenge_details_close, ImageButton::class)
    private val bottomGuideLine by viewBinder().bind(R.id.challenge_header_bottom_guideline, View::class)

    /**
     * The lazy block means the symbol view is first used when bind loads an image, not at
     * construction.
     */
    private val symbolImageResolver by lazy { getImageResolver(
        symbolImage
    ) }
    private val backgroundImageResolver by lazy { getImageResolver(
        background
    ) }

    /**
     * Read once per instance; bind never reloads these sizes.
     */
    private val headerIconSize =
        resources.getDimensionPixelSize(
            R.dimen.xxHuge_56dp
        )
    private val guidelineMargin =
        resources.getDimensionPixelSize(
            R.dimen.xxxSmallSize
        )

    /**
     * Each call sets text and visibility on every view it touches, so a later call with a
     * different joined state fully swaps the layout.
     */
    fun bind(response: ChallengeDetailResponse) {
        val hasJoined = response.progress.hasJoined
        setBottomGuidelineHeight(hasJoined)
        val challenge = response.challengeSummary
        symbolImageResolver.load(challenge.symbolImageUrl)
        titleText.text = challenge.title
        // The digital background URL wins, and backgroundImageUrl is used only when it is null.
        val background =
            challenge.digitalBackgroundImageUrl
                ?: challenge.backgroundImageUrl
        backgroundImageResolver.load(background)
        daysLeftText.text = statusFormatter.format(
            ChallengeTiming(
                challenge.status,
                challenge.startTime,
                challenge.endTime
            )
        )
        // Joined users see the progress card, while unjoined users see the symbol image and
        // days-left text instead.
        bindProgress(hasJoined, response)
        progressCard.setVisible(hasJoined)
        symbolImage.setVisible(!hasJoined)
        val joinMode = joinMode
        // The close button is hidden only for JoinMode.Hidden and shown for every other mode.
        val isHiddenDueToHidden = joinMode == JoinMode.Hidden
        close.setVisible(!isHiddenDueToHidden)
        val isCompanyChallenge =
            response.challengeSummary.challengeAudienceType == ChallengeAudienceType.COMPANY
        val isCommunity =
            response.challengeSummary.challengeType == ChallengeType.COMMUNITY
        // The audience name is always written, but it shows only for COMPANY audiences.
        companyName.text = response.challengeSummary.challengeAudienceName
        companyName.setVisible(isCompanyChallenge)
        // These two labels are exclusive, and neither appears for non-COMPANY challenges.
        communityLabelJoined.setVisible(isCommunity && hasJoined)
        communityLabelUnjoined.setVisible(isCommunity && !hasJoined)
        daysLeftText.setVisible(!hasJoined)
    }

    fun setOnCloseClickListener(listener: View.OnClickListener) {
        close.setOnClickListener(listener)
    }

    private fun bindProgress(
        isJoined: Boolean,
        response: ChallengeDetailResponse
    ) {
        val challenge = response.challengeSummary
        // When not joined, the card keeps whatever data it had before, but bind hides it.
        if (isJoined) {
            progressCard.setChallengeProgressData(
                ChallengeProgressData(
                    challenge.id,
                    challenge.title,
                    challenge.status,
                    response.progress,
                    challenge.communityProgress,
                    challenge.startTime,
                    challenge.endTime,
                    challenge.challengeType
                )
            )
        }
    }

    private fun setBottomGuidelineHeight(isJoined: Boolean) {
        // Joined uses the small xxxSmallSize margin, and unjoined uses the 56dp icon size, the
        // same case in which the symbol image is visible.
        val margin = if (isJoined) guidelineMargin else headerIconSize
        bottomGuideLine.setLayoutHeight(margin)
    }
}
