/*
 * Fills a challenge progress card's views from a ChallengeCardData. bind sets the title, the
 * badge, the progress bar, the status-specific views and the community label. It reads the group
 * progress when present and the user's own progress otherwise. The protected builders (buildTitle,
 * buildSubtitle, buildStartsInText) turn that progress into text through the injected
 * StringResolver and formatters, and bind calls buildTitle before anything else.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.challenges.platform.digital.progresscard.CommunityProgressLabel
import com.calmevan.ui.digital.segmentedprogressbar.SegmentedProgressBar
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType
import o.hideView
import o.setShown
import o.showView
import org.joda.time.LocalDateTime
import kotlin.collections.listOf

abstract class BaseChallengeProgressCard(private val stringResolver: StringResolver,
                                         private val durationFormatter: DurationFormatter,
                                         private val dateFormatter: DateFormatter) : DelegatedViewContainer() {
    // region View Properties
    private val badgeImage by getDelegatedViewFinder().bindView(R.id.challenge_progress_card_badge, SimpleDraweeView::class)
    /**
     * Open so subclasses can bind these views to another layout element or reach them directly.
     */
    open val titleLabel by getDelegatedViewFinder().bindView(R.id.challenge_progress_card_title, TextView::class)
    open val subtitle by getDelegatedViewFinder().bindView(R.id.challenge_progress_card_description, TextView::class)
    private val progressBar by getDelegatedViewFinder().bindView(R.id.challenge_progress_bar, SegmentedProgressBar::class)
    private val nextTierIcon by getDelegatedViewFinder().bindView(R.id.challenge_progress_card_next_tier_icon, SimpleDraweeView::class)
    private val dayStatus by getDelegatedViewFinder().bindView(R.id.challenge_progress_card_day_status_label, TextView::class)
    open val communityProgressLabel by getDelegatedViewFinder().bindView(R.id.challenge_progress_card_community_progress_label, CommunityProgressLabel::class)
    // endregion

    // region ImageControllers
    private val badgeImageController by lazy {
        ImageRequestBuilder(
            view = badgeImage
        )
    }
    private val nextTierIconController by lazy {
        ImageRequestBuilder(
            view = nextTierIcon
        )
    }
    // endregion

    open fun bind(data: ChallengeCardData) {
        titleLabel.text = buildTitle(data)
        titleLabel.showView()
        // Group progress takes priority, so community cards show the group's tier and metric
        // rather than the user's.
        val challenge = data.groupProgress ?: data.userProgress
        /* Updating our Image Controllers */
        badgeImageController.loadImage(imageUrl = challenge.currentTier.detailedBadgeImageUrl)
        /* Updating our Progress Bar */
        val stopIndex = challenge.nextTier?.metricValue ?: challenge.currentTier.metricValue
        val progress = challenge.metricValue
        val domainData = ProgressDomainData(
            progress,
            stopIndex,
            listOf(stopIndex)
        )
        progressBar.setDomainData(domainData)
        // Every status sets the visibility of the subtitle, next-tier icon and day status, because
        // a reused card may still show views from a previous bind.
        when (data.status) {
            ChallengeStatus.CURRENT -> {
                // The icon is hidden, and no image is requested, when the current tier is the last
                // one.
                nextTierIcon.setShown(challenge.nextTier != null)
                challenge.nextTier?.let {
                    nextTierIconController.loadImage(imageUrl = it.simpleBadgeImageUrl)
                }
                subtitle.text = buildSubtitle(data = data)
                subtitle.showView()
                // The date line depends on the user's own join state, even when the rest of the
                // card shows group progress.
                if (data.userProgress.hasJoined) {
                    dayStatus.text = dateFormatter.format(
                        date = Exact(
                            data.status,
                            data.startTime,
                            data.endTime
                        )
                    )
                    dayStatus.showView()
                } else {
                    dayStatus.hideView()
                }
            }
            ChallengeStatus.UPCOMING -> {
                subtitle.hideView()
                nextTierIcon.hideView()
                dayStatus.hideView()
            }
            ChallengeStatus.PAST -> {
                // Past cards hide the title entirely when no reward was earned, which overrides
                // the showView call made at the top of bind.
                titleLabel.setShown(challenge.currentTier.hasReward)
                subtitle.hideView()
                nextTierIcon.hideView()
                dayStatus.hideView()
            }
        }
        /* Setting up our "Label" data */
        data.groupProgress?.let {
            communityProgressLabel.setData(
                data = ProgressLabelData(
                    groupMetric1 = it.metricDisplayValue,
                    groupMetric2 = it.metricDisplayUnit,
                    userMetric = data.userProgress.metricDisplayValue
                )
            )
        }
        /* The community label is only shown for community challenges */
        communityProgressLabel.setShown(
            data.type == ChallengeType.COMMUNITY
        )
    }

    /**
     * Sub Title: the remaining metric to the next tier, or over the current tier when there is no next tier.
     */
    protected fun buildSubtitle(data: ChallengeCardData): String {
        // Uses the same group-over-user choice as bind, so the text matches the bar.
        val challenge = data.groupProgress ?: data.userProgress
        val toNextTier = stringResolver
            .formatString(
                resId = R.string.challenge_metric_display_placeholder,
                args = arrayOf(
                    challenge.metricDisplayValueToNextTier,
                    challenge.metricDisplayUnitToNextTier
                )
            )
        // The "to" string names the next tier. With no next tier, the "over" string reuses the
        // same remaining amount against the current tier's title.
        val progressCompleteSummary = challenge.nextTier?.let {
            stringResolver.formatString(
                resId = R.string.challenge_progress_card_to,
                args = arrayOf(toNextTier, it.title)
            )
        } ?: stringResolver.formatString(
            resId = R.string.challenge_progress_card_over,
            args = arrayOf(toNextTier, challenge.currentTier.title)
        )
        return progressCompleteSummary
    }

    protected fun buildStartsInText(startTime: LocalDateTime): String {
        // Adds one to DayCounter's result, so a result of 0 becomes "1 day", and that same value
        // picks the plural form.
        val daysUntilStart = DayCounter.daysUntil(startTime) + 1
        return stringResolver.getQuantityString(
            resId = R.plurals.challenge_starts_in_days,
            value = daysUntilStart,
            quantity = durationFormatter.format(value = daysUntilStart)
        )
    }

    /**
     * Title text for the challenge's current status.
     */
    protected fun buildTitle(data: ChallengeCardData): String {
        val challenge = data.groupProgress ?: data.userProgress
        return when (data.status) {
            // Current and past cards differ only in the earned string's resource; both fall back
            // to the same unearned text.
            ChallengeStatus.CURRENT -> if (challenge.currentTier.hasReward) {
                stringResolver.formatString(
                    resId = R.string.challenge_progress_card_earned,
                    args = arrayOf(challenge.currentTier.title)
                )
            } else {
                stringResolver.getString(R.string.challenge_progress_card_unearned)
            }
            ChallengeStatus.PAST -> if (challenge.currentTier.hasReward) {
                stringResolver.formatString(
                    resId = R.string.completed_challenge_card_earned,
                    args = arrayOf(challenge.currentTier.title)
                )
            } else {
                stringResolver.getString(R.string.challenge_progress_card_unearned)
            }
            // Upcoming cards skip progress and show how long until the challenge starts.
            ChallengeStatus.UPCOMING -> buildStartsInText(startTime = data.startTime)
        }
    }
}
