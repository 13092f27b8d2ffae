/*
 * Fills a challenge detail header from a ChallengeDetailResponse and switches it between a joined
 * and an unjoined layout. bind reads progress.hasJoined once and uses it to choose the guideline
 * margin, whether the progress card gets data and is shown, and which of the symbol image,
 * days-left text and community labels are visible. Each bind call sets every visibility it
 * touches, so calling it again with a new response updates the header. The close button's
 * visibility depends only on the mode given at construction, and setCloseClickListener just wires
 * its click handler.
 */
package app

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCard
import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeType
import o.setShown

class ChallengeHeaderView @InjectableConstructor constructor(
    resources: ResourceProvider,
    private val formatter: ChallengeTimeFormatter,
    private val mode: HeaderMode
) : DelegatedViewHolder() {
    private val symbolImage: SimpleDraweeView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_symbol_image,
            SimpleDraweeView::class
        )

    private val background: SimpleDraweeView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_background,
            SimpleDraweeView::class
        )

    private val titleText: TextView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_title,
            TextView::class
        )

    private val communityLabelJoined: TextView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_community_label_joined,
            TextView::class
        )

    private val communityLabelUnjoined: TextView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_community_label_unjoined,
            TextView::class
        )

    private val daysLeftText: TextView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_days_left,
            TextView::class
        )

    private val companyName: TextView by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_company_name,
            TextView::class
        )

    private val progressCard: ChallengeProgressCard by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_progress_card,
            ChallengeProgressCard::class
        )

    private val close: ImageButton by getDelegatedViewFinder()
        .bindView(
            R.id.fragment_challenge_details_close,
            ImageButton::class
        )

    private val bottomGuideLine: View by getDelegatedViewFinder()
        .bindView(
            R.id.challenge_header_bottom_guideline,
            View::class
        )


    /**
     * Created on first access, so the loader is built when bind first loads an image rather than
     * at construction.
     */
    private val symbolResolver: DraweeImageLoader by lazy {
        createImageLoader(symbolImage)
    }

    private val backgroundResolver: DraweeImageLoader by lazy {
        createImageLoader(background)
    }

    /**
     * Both pixel sizes are read once from resources at construction, and setBottomGuideMargin
     * picks one on each bind.
     */
    private val joinedTopMargin = resources.getDimensionPixelSize(
        DesignR.dimen.xxxSmallSize
    )

    private val unjoinedTopMargin = resources.getDimensionPixelSize(
        DesignR.dimen.xxHuge_56dp
    )

    fun bind(response: ChallengeDetailResponse) {
        val hasJoined = response.progress.hasJoined

        setBottomGuideMargin(hasJoined)

        val challengeSummary = response.challengeSummary

        symbolResolver.load(challengeSummary.symbolImageUrl)
        titleText.text = challengeSummary.title

        // The digital background URL wins whenever it is non-null, even if it is empty;
        // backgroundImageUrl is used only when it is null.
        backgroundResolver.load(
            challengeSummary.digitalBackgroundImageUrl
                ?: challengeSummary.backgroundImageUrl
        )

        daysLeftText.text =
            formatter.format(
                ChallengeTimeframe(
                    challengeSummary.status,
                    challengeSummary.startTime,
                    challengeSummary.endTime
                )
            )

        // This has to run before the card is shown, so that a joined user sees the current data.
        setChallengeProgress(hasJoined, response)

        progressCard.setShown(hasJoined)
        val hasNotJoined = !hasJoined
        symbolImage.setShown(hasNotJoined)

        // The close button is shown for every mode except WithoutClose.
        val launchedByCompany = mode != HeaderMode.WithoutClose

        close.setShown(launchedByCompany)

        val isCorporateChallenge =
            response.challengeSummary.challengeAudienceType == ChallengeAudienceType.COMPANY

        val isCommunityChallenge =
            (response.challengeSummary.challengeType == ChallengeType.COMMUNITY)

        // The name is assigned for every audience type but shown only for COMPANY audiences.
        companyName.text = response.challengeSummary.challengeAudienceName
        companyName.setShown(isCorporateChallenge)

        // For a community challenge, exactly one of the two labels is visible, depending on the
        // joined state. For any other type, both are hidden.
        communityLabelJoined.setShown(isCommunityChallenge && hasJoined)

        communityLabelUnjoined.setShown(isCommunityChallenge && !hasJoined)
        daysLeftText.setShown(hasNotJoined)
    }

    fun setCloseClickListener(listener: View.OnClickListener) {
        close.setOnClickListener(listener)
    }

    /**
     * The card gets data only when the user has joined. Otherwise it keeps its previous contents
     * and is simply hidden by bind.
     */
    private fun setChallengeProgress(hasJoined: Boolean, response: ChallengeDetailResponse) {
        val summary = response.challengeSummary
        if (hasJoined) {
            progressCard.setChallengeProgressData(
                ChallengeProgressData(
                    summary.id,
                    summary.title,
                    summary.status,
                    response.progress,
                    summary.communityProgress,
                    summary.startTime,
                    summary.endTime,
                    summary.challengeType
                )
            )
        }
    }

    /**
     * Moves the bottom guideline to the joined or unjoined offset that was precomputed in the
     * constructor.
     */
    private fun setBottomGuideMargin(hasJoined: Boolean) {
        if (hasJoined) {
            bottomGuideLine.setTopMargin(joinedTopMargin)
        } else {
            bottomGuideLine.setTopMargin(unjoinedTopMargin)
        }
    }
}
