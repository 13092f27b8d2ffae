/*
 * Builds an analytics event recording how many age-eligibility errors occurred and whether the
 * user is new.
 */
package o

import analytics.AnalyticsEvent

class DeclinedAgeConfirmation(errorCount: Int, isNewUser: Boolean) : AnalyticsEvent() {
    override fun getName(): String = "Declined Age Confirmation"

    init {
        putProperty("Number of Errors", errorCount)
        val ageErrors = ArrayList<Any>(errorCount)
        var i = 0
        // Adds one NOT_ELIGIBLE value per error, so an errorCount of 3 gives a three-item list and
        // 0 gives an empty one.
        while (i < errorCount) {
            ageErrors.add(EligibilityCheck.NOT_ELIGIBLE.value())
            i++
        }
        putProperty("Errors Received", ageErrors)
        putProperty("Is New User", isNewUser)
    }
}
