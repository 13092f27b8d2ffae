/*
 * Sets a status label's text from a challenge's status: a plural days-left message while it is
 * current, a starts-in-days or starts-tomorrow message while it is upcoming, and an ended-on date
 * for any other status. showStatus gets day counts from DayCounts.daysBetween and builds the text
 * with the injected string provider and formatters. It writes the result through
 * statusLabelView(), which returns the view bound to R.id.status_label_text. The companion
 * counters are shared by every instance and are kept modulo 128 as the methods run.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.raltabex.dto.challenges.ChallengeStatus

class ChallengeStatusPresenter @Injectable constructor(
    private val stringProvider: StringProvider,
    private val dateFormatter: DateFormatter,
    private val dayCountFormatter: DayCountFormatter
) : BaseStatusPresenter() {
    private val statusLabel: TextView by delegatedViewFinder.bindView(R.id.status_label_text, TextView::class)

    companion object {
        // Counters driving the guard checks in this class
        private var branchSeed = 1
        private var branchState = 0

        // Runs once when the class loads: with branchSeed at 1, i is 40, so branchState becomes
        // 40, and the even value lets initialization finish.
        init {
            val i = branchSeed + 39
            branchState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * branchState is written only in the companion init, so it stays 40 here, j is always 141 and
     * odd, and the check never throws.
     */
    private fun statusLabelView(): TextView {
        val i = branchState + 9
        branchSeed = i % 128
        val value = statusLabel
        val j = branchState + 101
        branchSeed = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun showStatus(challenge: ChallengeInfo) {
        when (challenge.status) {
            ChallengeStatus.CURRENT -> {
                // The count is one more than daysBetween reports, so 2 becomes 3, and that number
                // both picks the plural form and fills its placeholder.
                val remainingDays = DayCounts.daysBetween(challenge.endDate) + 1
                val string =
                    stringProvider.getQuantityString(R.plurals.challenge_days_left, remainingDays, remainingDays)
                statusLabelView().text = string
            }
            ChallengeStatus.UPCOMING -> {
                val i = branchState + 77
                branchSeed = i % 128
                val daysToStart = DayCounts.daysBetween(challenge.startDate) + 1
                // A count above 1 takes the plural starts-in message; a count of 1 or less, for
                // example when daysBetween returns 0, falls through to the starts-tomorrow string.
                if (daysToStart > 1) {
                    val j = branchState + 49
                    branchSeed = j % 128
                    // With branchState fixed at 40, j is 89 and odd, so only the else branch below
                    // runs.
                    if (j % 2 == 0) {
                        val args = arrayOfNulls<Any>(1)
                        args[1] = dayCountFormatter.format(daysToStart)
                        val string = stringProvider.getQuantityString(
                            R.plurals.challenge_starts_in_days, daysToStart, *args
                        )
                        statusLabelView().text = string
                    } else {
                        // The raw integer picks the plural form, while the text shows the number
                        // as dayCountFormatter renders it.
                        val string = stringProvider.getQuantityString(
                            R.plurals.challenge_starts_in_days, daysToStart, dayCountFormatter.format(
                                daysToStart
                            )
                        )
                        statusLabelView().text = string
                    }
                } else {
                    val string = stringProvider.getString(R.string.challenge_starts_tomorrow)
                    statusLabelView().text = string
                }
            }
            else -> {
                val i = branchState + 77
                branchSeed = i % 128
                val string =
                    dateFormatter.format(challenge.endDate.toDateTime()).let {
                        stringProvider.getString(
                            R.string.challenge_ended,
                            it
                        )
                    }
                statusLabelView().text = string
            }
        }
    }
}
