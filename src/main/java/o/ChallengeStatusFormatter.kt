/*
 * Turns a challenge summary into one localized status line. The summary's status picks the branch:
 * current challenges count days to the end, upcoming ones count days to the start, and any other
 * status shows the formatted end date.
 */
package o

import com.raltabex.dto.challenges.ChallengeStatus

class ChallengeStatusFormatter @InjectableConstructor constructor(
    private val resources: ResourceProvider,
    private val dateFormatter: DateFormatter,
    private val numberFormatter: NumberFormatter
) {
    fun format(stage: ChallengeSummary): String = when (stage.status()) {
        ChallengeStatus.CURRENT -> formatCurrent(stage)
        ChallengeStatus.UPCOMING -> formatUpcoming(stage)
        else -> formatEnded(stage)
    }

    private fun formatEnded(stage: ChallengeSummary): String {
        val date = stage.endDate().toDateTime()
        return resources.getFormattedString(
            R.string.challenge_ended,
            dateFormatter.formatDate(date)
        )
    }

    private fun formatCurrent(stage: ChallengeSummary): String {
        // One is added to the daysFromNow result, so a value of 0 reads as one day left.
        val daysLeft = stage.endDate().daysFromNow() + 1
        return resources.getQuantityString(
            R.plurals.challenge_days_left_lowercased,
            daysLeft,
            daysLeft
        )
    }

    private fun formatUpcoming(stage: ChallengeSummary): String {
        val daysUntilStart = stage.startDate().daysFromNow() + 1
        // After the plus one, a start 2 days away gives 3 and uses the plural count, while 1 or
        // less shows the fixed tomorrow string; the raw count picks the plural form and the
        // formatted number is what is displayed.
        return when {
            daysUntilStart > 1 -> resources.getQuantityString(
                R.plurals.challenge_starts_in_days,
                daysUntilStart,
                numberFormatter.formatNumber(daysUntilStart)
            )
            else -> resources.getString(R.string.challenge_starts_tomorrow)
        }
    }
}
