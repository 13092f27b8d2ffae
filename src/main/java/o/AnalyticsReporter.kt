/*
 * Declares a contract for reporting failures and milestones reached by analytics subjects.
 */
package o

interface AnalyticsReporter {
    fun onFailure(subject: AnalyticsSubject, message: String? = null)

    fun reportMilestoneReached(subject: AnalyticsSubject, milestone: Milestone, flag: Boolean, message: String? = null)
}
