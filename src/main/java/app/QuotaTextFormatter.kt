/*
 * Builds quota messages as CharSequence from string resources, wrapping them in
 * SpannableStringBuilder so that highlight() can mark the inserted values.
 */
package app

import app.ResourceProvider as StringResourceProvider
import android.text.SpannableStringBuilder
import com.calmevan.membership.common.data.UserQuotaInfo

class QuotaTextFormatter @Injected constructor(private val view: StringResourceProvider) {

    fun formatRemaining(userQuotaStateIsLoaded: Boolean, quotaInfo: UserQuotaInfo, itemName: String): CharSequence {
        return if (userQuotaStateIsLoaded) {
            // The remaining-of-total text is built first so it can be inserted into the plural and
            // then highlighted as one substring. The plural form is chosen by the remaining count.
            val quotaString =
                view.getString(MembershipCommonR.string.membership_common_remaining_quota_of_total,
                    quotaInfo.remaining,
                    quotaInfo.total.toString())

            SpannableStringBuilder(view.getQuantityString(MembershipCommonR.plurals.membership_common_remaining_quota_plurals,
                quotaInfo.remaining,
                quotaString, itemName)).apply { highlight(quotaString) }
        } else {
            // When the flag is false, the total and the refresh date are inserted, and each is
            // highlighted separately.
            SpannableStringBuilder(view.getString(MembershipGatingR.string.membership_gating_use_quota_description_quota_empty,
                quotaInfo.total.toString(), quotaInfo.refreshDate)).apply {
                highlight(quotaInfo.total.toString())
                highlight(quotaInfo.refreshDate)
            }
        }
    }

    fun formatLimit(isQuotaStateLoaded: Boolean, userQuotaInfo: UserQuotaInfo): CharSequence {
        return if (isQuotaStateLoaded) {
            SpannableStringBuilder(view.getString(MembershipGatingR.string.membership_gating_use_quota_limit_refresh_quota_not_empty,
                userQuotaInfo.total.toString(), userQuotaInfo.refreshDate))
                .apply { highlight(userQuotaInfo.refreshDate) }
        } else {
            // Returned as a plain string with no highlighted part.
            view.getString(MembershipGatingR.string.membership_gating_use_quota_upgrade_quota_empty)
        }
    }
}
