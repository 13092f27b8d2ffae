/*
 * Fills a challenge progress card from a ChallengeCardData item. bind picks one progress record,
 * loads the badge images and feeds the segmented bar, then shows or hides the subtitle, next-tier
 * icon and day status according to the challenge status. The card text comes from progressText,
 * badgeDescription and daysUntilText, which build it through the injected StringResolver and
 * DurationFormatter. The two ResolvedImage wrappers are built on first access and reused on every
 * later bind.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.challenges.platform.digital.progresscard.CommunityProgressLabel
import com.calmevan.ui.digital.segmentedprogressbar.SegmentedProgressBar
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType
import o.setVisible
import org.joda.time.LocalDateTime
import o.BaseViewHolder

/** Base view holder that shows a challenge's badge, tier progress and status on a progress card. */
internal abstract class ChallengeProgressCardViewHolder(
    private val strings: StringResolver,
    private val formatter: DurationFormatter,
    private val labelMapper: UpsellCardStatusLabelMapper,
) : BaseViewHolder() {
    private val badgeImage: SimpleDraweeView by viewBinder()
        .bindView(R.id.challenge_progress_card_badge, SimpleDraweeView::class)
    open val titleLabel: TextView by viewBinder()
        .bindView(R.id.challenge_progress_card_title, TextView::class)
    open val subtitle: TextView by viewBinder()
        .bindView(R.id.challenge_progress_card_description, TextView::class)
    private val progressBar: SegmentedProgressBar by viewBinder()
        .bindView(R.id.challenge_progress_bar, SegmentedProgressBar::class)
    private val nextTierIcon: SimpleDraweeView by viewBinder()
        .bindView(R.id.challenge_progress_card_next_tier_icon, SimpleDraweeView::class)
    private val dayStatus: TextView by viewBinder()
        .bindView(R.id.challenge_progress_card_day_status_label, TextView::class)

    /**
     * Built by lazy on the first bind and kept for the holder's life, so rebinding only loads a
     * new URL into the same wrapper.
     */
    private val badgeResolved: ResolvedImage by lazy {
        badgeImage.toResolvedImage()
    }

    private val nextTierResolved: ResolvedImage by lazy {
        nextTierIcon.toResolvedImage()
    }

    open val communityProgressLabel: CommunityProgressLabel by viewBinder()
        .bindView(R.id.challenge_progress_card_community_progress_label, CommunityProgressLabel::class)

    open fun bind(item: ChallengeCardData) {
        titleLabel.text = badgeDescription(item)
        titleLabel.show()
        // currentProgress is used when present, otherwise fallbackProgress. The fallback record is
        // still read directly below for hasJoined and the community total.
        val progress = item.currentProgress ?: item.fallbackProgress

        badgeResolved.load(progress.currentTier.detailedBadgeImageUrl)

        // With no next tier, the target falls back to the current tier's own value. For example,
        // metric 120 at a final tier of 100 gives ProgressDomainData(120, 100, [100]). The target
        // is also passed as the only list entry.
        val next = progress.nextTier?.metricValue ?: progress.currentTier.metricValue
        progressBar.setDomainData(
            ProgressDomainData(progress.metricValue, next, listOf(next)),
        )

        when (item.status) {
            ChallengeStatus.CURRENT -> {
                // The icon is visible only when a further tier exists, and run loads its image
                // only in that same case.
                nextTierIcon.setVisible(progress.nextTier != null)
                progress.nextTier?.run { nextTierResolved.load(simpleBadgeImageUrl) }
                subtitle.text = progressText(item)
                subtitle.show()
                // Day status depends on the fallback record's hasJoined flag, even when
                // currentProgress supplied the other values.
                if (item.fallbackProgress.hasJoined) {
                    dayStatus.text = labelMapper.getLabel(DayStatusParams(item.status, item.date, item.endDate))
                    dayStatus.show()
                } else {
                    dayStatus.hide()
                }
            }

            ChallengeStatus.UPCOMING -> {
                subtitle.hide()
                nextTierIcon.hide()
                dayStatus.hide()
            }

            ChallengeStatus.PAST -> {
                // For past challenges the title stays visible only if the tier carries a reward,
                // even though its text was already set above.
                titleLabel.setVisible(progress.currentTier.hasReward)
                subtitle.hide()
                nextTierIcon.hide()
                dayStatus.hide()
            }
        }

        // Label data is set only when currentProgress exists; otherwise the label keeps its
        // existing data. Its visibility below depends only on the challenge type.
        item.currentProgress?.run {
            communityProgressLabel.setData(
                ProgressValues(
                    metricDisplayValue,
                    metricDisplayUnit,
                    item.fallbackProgress.metricDisplayValue,
                ),
            )
        }
        communityProgressLabel.setVisible(item.type == ChallengeType.COMMUNITY)
    }

    protected fun progressText(item: ChallengeCardData): String {
        val current = item.currentProgress ?: item.fallbackProgress
        val next = current.nextTier
        val metricDisplayedValue = strings.getString(
            R.string.challenge_metric_display_placeholder,
            current.metricDisplayValueToNextTier,
            current.metricDisplayUnitToNextTier,
        )
        // Both branches share the formatted distance string. With no next tier it names the
        // current tier's title; otherwise it names the next tier's title.
        return if (next == null) {
            strings.getString(
                R.string.challenge_progress_card_over,
                metricDisplayedValue,
                current.currentTier.title,
            )
        } else {
            strings.getString(
                R.string.challenge_progress_card_to,
                metricDisplayedValue,
                next.title,
            )
        }
    }

    protected fun daysUntilText(date: LocalDateTime): String {
        // One more than date.daysUntil(). The same number both picks the plural form and is
        // formatted for display, so the word and the figure agree.
        val days = date.daysUntil() + 1
        return strings.getQuantityString(
            R.plurals.challenge_starts_in_days,
            days,
            formatter.format(days),
        )
    }

    protected fun badgeDescription(item: ChallengeCardData): String {
        val current = item.currentProgress ?: item.fallbackProgress
        // CURRENT and PAST both use the unearned string when the tier has no reward and differ
        // only in their earned string. UPCOMING ignores tiers and shows the countdown.
        return when (item.status) {
            ChallengeStatus.CURRENT ->
                if (!current.currentTier.hasReward) {
                    strings.getString(R.string.challenge_progress_card_unearned)
                } else {
                    strings.getString(
                        R.string.challenge_progress_card_earned,
                        current.currentTier.title,
                    )
                }

            ChallengeStatus.UPCOMING -> daysUntilText(item.date)

            ChallengeStatus.PAST ->
                if (current.currentTier.hasReward) {
                    strings.getString(
                        R.string.completed_challenge_card_earned,
                        current.currentTier.title,
                    )
                } else {
                    strings.getString(R.string.challenge_progress_card_unearned)
                }
        }
    }
}
