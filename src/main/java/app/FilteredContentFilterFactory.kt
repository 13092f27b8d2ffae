package app

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.analytics.TieringAnalyticsValues
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters
import javax.inject.Provider
import dagger.internal.Factory
class FilteredContentFilterFactory(private val contentFilterProvider: Provider<ContentFilter>) : Factory<FilteredContentFilter> {

    override fun get(): FilteredContentFilter {
        // valuesCounter stays odd, so adding 53 gives an even value: from 1 this is 54, and 54 % 2
        // is 0. Reducing modulo 128 keeps parity, since 128 is even.
        val i = valuesCounter + 53
        cancelAllCounter = i % 128
        val filter = createFilter()
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return filter
    }

    fun createFilter(): FilteredContentFilter {
        // cancelAllCounter stays even, so i is odd here; newInstance then sets valuesCounter to an
        // odd value, which makes i3 even.
        val i = cancelAllCounter + 1
        valuesCounter = i % 128
        val value = newInstance(contentFilterProvider.get())
        if (i % 2 == 0) {
            47 / 0
        }
        val i3 = valuesCounter + 3
        cancelAllCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    companion object {

        // The counters keep the parity checks false, so the guarded branches never run.
        private var cancelAllCounter = 0

        private var valuesCounter = 1

        @JvmStatic
        fun create(provider: Provider<ContentFilter>): FilteredContentFilterFactory {
            val factory = FilteredContentFilterFactory(provider)
            // An odd valuesCounter plus 15 keeps cancelAllCounter even.
            val i = valuesCounter + 15
            cancelAllCounter = i % 128
            return factory
        }

        @JvmStatic
        fun newInstance(filter: ContentFilter): FilteredContentFilter {
            val filteredContentFilter = FilteredContentFilter(filter)
            // An even cancelAllCounter plus 93 keeps valuesCounter odd; from 54 this gives 147 %
            // 128 = 19.
            val i = cancelAllCounter + 93
            valuesCounter = i % 128
            return filteredContentFilter
        }
    }

    object TierSelectionParameters {

        // The counters keep the parity checks false, so the guarded branches never run.
        private var cancelCounter = 0

        private var valueCounter = 1

        @JvmStatic
        fun TieringState.toTierSelectionParameter(
            navigationSource: NavigationSource,
            tieringSource: TieringSource?,
            isWeekly: Boolean,
            isMTMDevice: Boolean,
            downnavFeatureFlagValue: DownnavFeatureFlagValue,
            utmParameters: UtmParameters? = null
        ): TierResult<TierSelectionFragmentViewModel.Parameter> {
            // valueCounter stays odd and cancelCounter even: from 1, i is 122; then 122 + 105 =
            // 227, which is 99 modulo 128.
            val i = valueCounter + 121
            cancelCounter = i % 128
            val subscriptionInfo = PrimaryTypeFinder.successOrNull(subscriptionTierInfoResult)
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // Missing subscription info is reported before tiering info is checked, so only the
            // first failure is returned.
            if (subscriptionInfo == null) {
                return TierResult.Failure(Throwable("Subscription Info Info Not Found"))
            }
            val tieringInfo = PrimaryTypeFinder.successOrNull(userTieringInfoResult)
                ?: return TierResult.Failure(Throwable("User Tiering Info Info Not Found"))

            val membership: Membership? = this.membership
            // No membership counts as not flagged.
            val isFlagged = membership?.isFlagged ?: false
            // Stays null when there is no membership or it has no billing frequency.
            var printer: Printer? = null

            if (membership != null) {
                val i3 = cancelCounter + 105
                valueCounter = i3 % 128
                val frequency = membership.billingFrequency
                if (i3 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                if (frequency != null) {
                    printer = PrinterFactory.fromBillingFrequency(frequency)
                }
            }
            // These casts throw ClassCastException if a result holds another type.
            val tiers = (subscriptionInfo.value as MembershipInAppPurchasesClient.SubscriptionTierInfo).tiers
            val userTieringInfo = tieringInfo.value as UserTieringInfo
            val analyticsValues = TieringAnalyticsValues(navigationSource, tieringSource, utmParameters)

            return TierResult.Success(
                TierSelectionFragmentViewModel.Parameter(
                    tiers,
                    isWeekly,
                    isMTMDevice,
                    downnavFeatureFlagValue,
                    userTieringInfo,
                    printer,
                    isFlagged,
                    analyticsValues
                )
            )
        }
    }
}
