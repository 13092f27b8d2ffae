/*
 * A TrialLengthEvent subtype named "Viewed Invite Friends Error" that adds an error code and
 * message as properties alongside the campaign, source, category and action passed up.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class ViewedInviteFriendsErrorEvent(
    campaignId: Int,
    source: NavigationSource,
    category: String?,
    action: String?,
    errorCode: Int?,
    errorMessage: String,
) : TrialLengthEvent(campaignId, source, category, action) {
    override fun getName(): String = "Viewed Invite Friends Error"

    init {
        // errorCode may be null and is passed to putProperty as is.
        putProperty(PROP_ERROR_CODE, errorCode)
        putProperty(PROP_ERROR_MESSAGE, errorMessage)
    }

    private companion object {
        private const val PROP_ERROR_CODE = "Error Code"
        private const val PROP_ERROR_MESSAGE = "Error Message"
    }
}
