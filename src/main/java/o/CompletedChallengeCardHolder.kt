/*
 * Fills a completed-challenge card from a ChallengeItem: background and tier badge images, title,
 * end date, audience tags, metric text and earned-medal text. Views come from delegatedViewFinder
 * bindings. The two image controllers are built lazily from those bound views the first time bind
 * uses them. Whenever the summary carries community progress, it replaces the item's own progress
 * for every field derived from progress.
 */
package o

import app.ResourceProvider as StringProvider
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeItem
import com.raltabex.dto.challenges.ChallengeType

class CompletedChallengeCardHolder @Injectable constructor(
    private val dateFormatter: ChallengeDateFormatter,
    private val stringProvider: StringProvider
) : DelegatedViewHolder() {

    /**
     * Lazy, so the controller is created only when bind first touches it, by which point the view
     * binding can resolve background.
     */
    private val backgroundController: ImageController by lazy {
        createImageController(background)
    }

    private val symbolController: ImageController by lazy {
        createImageController(symbolImage)
    }

    private val background: SimpleDraweeView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_background, SimpleDraweeView::class
    )
    private val endedDate: TextView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_ended_date, TextView::class
    )
    private val tagsGroup: LinearLayout by delegatedViewFinder.bindView(
        R.id.completed_tags_layout_group, LinearLayout::class
    )
    private val companyName: TextView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_company_name, TextView::class
    )
    private val titleLabel: TextView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_title, TextView::class
    )
    private val earnedMedal: TextView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_earned_medal, TextView::class
    )
    private val communityLabel: TextView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_community_label, TextView::class
    )
    private val days: TextView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_days, TextView::class
    )
    private val symbolImage: SimpleDraweeView by delegatedViewFinder.bindView(
        R.id.completed_challenge_card_symbol_image, SimpleDraweeView::class
    )

    fun bind(item: ChallengeItem) {
        // Community progress wins whenever it is non-null. For example, a community challenge with
        // communityProgress set shows the group's tier badge, metric and tier title, not the
        // user's own.
        val progress = item.challengeSummary.communityProgress ?: item.progress
        val summary = item.challengeSummary
        backgroundController.setImageUrl(summary.backgroundImageUrl)
        symbolController.setImageUrl(
            progress.currentTier.detailedBadgeImageUrl
        )
        titleLabel.text = summary.title

        val formattedDate = dateFormatter.format(summary.endTime.toDateTime())
        endedDate.text = stringProvider.formatString(R.string.challenge_ended, formattedDate)

        // The company and community flags are independent. tagsGroup hides only when both are
        // false, so a company challenge of community type shows both communityLabel and
        // companyName.
        val company = summary.challengeAudienceType == ChallengeAudienceType.COMPANY
        val community = summary.challengeType == ChallengeType.COMMUNITY
        communityLabel.setVisible(community)
        companyName.text = summary.challengeAudienceName
        companyName.setVisible(company)
        tagsGroup.setVisible(company || community)

        // This always resolves to the same tier as progress.currentTier, because progress already
        // prefers communityProgress.
        val hasReward = (item.challengeSummary.communityProgress?.currentTier
            ?: progress.currentTier).hasReward

        days.text = stringProvider.formatString(
            R.string.challenge_metric_display_placeholder,
            progress.metricDisplayValue,
            progress.metricDisplayUnit
        )

        // With a reward, the text names the current tier's title. Otherwise it shows a fixed
        // unearned string.
        earnedMedal.text = if (hasReward) {
            stringProvider.formatString(R.string.completed_challenge_card_earned, progress.currentTier.title)
        } else {
            stringProvider.getString(R.string.challenge_progress_card_unearned)
        }
    }
}
