package o

import android.text.SpannableStringBuilder
import com.calmevan.membership.common.data.UserQuotaInfo
import javax.inject.Inject

class withAllowGetters @Inject constructor(private val strings: buildArraySerializer) {

    /**
     * Builds the quota text with the quota values highlighted.
     *
     * @param showRemaining whether the remaining quota of the total is shown
     * @param quota the user's quota
     * @param suffix second format argument of the remaining quota text
     * @return the quota text
     */
    fun values(showRemaining: Boolean, quota: UserQuotaInfo, suffix: String): CharSequence =
        if (showRemaining) {
            // Both the cancel() value and the INotificationSideChannel() value are formatted into
            // this string, which then becomes the first argument of the plural text.
            val quotaOfTotalText = strings.values(
                `SoLoader$WrongAbiError`.notify.membership_common_remaining_quota_of_total,
                arrayOf(quota.cancel(), quota.INotificationSideChannel().toString())
            )
            // quota.cancel() is the plural quantity, so it picks the plural form as well as
            // supplying the numbers.
            val quotaText = strings.values(
                `SoLoader$WrongAbiError`.Default.membership_common_remaining_quota_plurals,
                quota.cancel(),
                arrayOf(quotaOfTotalText, suffix)
            )

            SpannableStringBuilder(quotaText).apply {
                // Only the embedded quota-of-total text is highlighted; the suffix and the plural
                // wording stay plain.
                _set.cancel(this, quotaOfTotalText)
            }
        } else {
            val text = strings.cancel(
                `UnpackingSoSource$InputDso`.Stub.membership_gating_use_quota_description_quota_empty,
                quota.INotificationSideChannel().toString(),
                quota.valueOf()
            )

            // Two separate highlights are applied, one for each value formatted into the text.
            SpannableStringBuilder(text).apply {
                _set.cancel(this, quota.INotificationSideChannel().toString())
                _set.cancel(this, quota.valueOf())
            }
        }

    /**
     * Builds the refresh text when [showRefresh] is set, else the upgrade text.
     *
     * @param quota the user's quota
     * @return the text to be displayed to the user
     */
    fun cancelAll(showRefresh: Boolean, quota: UserQuotaInfo): CharSequence = if (showRefresh) {
        val text = strings.values(
            `UnpackingSoSource$InputDso`.Stub.membership_gating_use_quota_limit_refresh_quota_not_empty,
            arrayOf(quota.INotificationSideChannel().toString(), quota.valueOf())
        )
        SpannableStringBuilder(text).apply {
            _set.cancel(this, quota.valueOf())
        }
    } else {
        // No format arguments are passed, and the plain String is returned without any highlight
        // span.
        strings.values(
            `UnpackingSoSource$InputDso`.Stub.membership_gating_use_quota_upgrade_quota_empty,
            arrayOf<Any>()
        )
    }
}
