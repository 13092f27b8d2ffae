/*
 * Builds the "Declined Age Confirmation" analytics event, setting its error count, error list and
 * new-user flag as properties once at construction.
 */
package o

import analytics.AnalyticsEvent as PropertyBag

class DeclinedAgeConfirmationEvent(    numErrors: Int,
    isNewUser: Boolean) : PropertyBag() {

    init {
        // "Errors Received" holds one NOT_ELIGIBLE value for each error.
        putProperty("Number of Errors", numErrors)
        putProperty("Errors Received", List(size = numErrors) {EligibilityStatus.NOT_ELIGIBLE.value})
        putProperty("Is New User", isNewUser)
    }

    override fun getName(): String = "Declined Age Confirmation"
}
