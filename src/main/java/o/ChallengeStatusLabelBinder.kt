/*
 * Sets one status label's text from a challenge summary's status. Current challenges get a
 * days-left count, upcoming ones get a start countdown, and every other status gets an end-date
 * message. The label is looked up through the binder's view finder, and the text comes from the
 * injected resources and formatters.
 */
package o

import android.widget.TextView
import com.raltabex.dto.challenges.ChallengeStatus

class ChallengeStatusLabelBinder @Injected constructor(
    private val resources: ResourceProvider,
    private val dateFormatter: DateFormatter,
    private val pluralFormatter: PluralFormatter
) : BaseViewBinder() {
    private val statusLabel: TextView by viewFinder().bindView(
        ChallengesR.id.status_label_text,
        TextView::class
    )

    fun bind(challengeSummary: ChallengeSummary) {
        // Any status other than CURRENT and UPCOMING falls through to the ended message, which
        // shows the formatted end date.
        statusLabel.text = when (challengeSummary.status) {
            ChallengeStatus.CURRENT -> {
                // Adding one means a raw difference of 2 shows as 3 days left. The same count
                // picks the plural form and fills its placeholder.
                val daysLeft = DateDiffs.daysUntil(challengeSummary.endDate) + 1
                resources.getQuantityString(
                    ChallengesR.plurals.challenge_days_left,
                    daysLeft,
                    daysLeft
                )
            }
            ChallengeStatus.UPCOMING -> {
                val dayslUntil = DateDiffs.daysUntil(challengeSummary.startDate) + 1
                // A count of 1 or less, including zero or negative, uses the fixed tomorrow string
                // instead of the plural.
                if (dayslUntil <= 1) {
                    resources.getString(ChallengesR.string.challenge_starts_tomorrow)
                } else {
                    resources.getQuantityString(
                        ChallengesR.plurals.challenge_starts_in_days,
                        dayslUntil,
                        pluralFormatter.format(dayslUntil)
                    )
                }
            }
            else -> resources.getString(
                ChallengesR.string.challenge_ended,
                dateFormatter.format(challengeSummary.endDate.toDateTime())
            )
        }
    }
}
