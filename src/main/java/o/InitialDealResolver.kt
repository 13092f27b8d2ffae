/*
 * Maps a deal name to the introductory offer for a purchase. It asks the injected deal source only
 * for the new-year promo trial.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

class InitialDealResolver @Injected constructor(private val dealSource: DealSource) {
    /**
     * Default and a null result from fromName both give no offer; every free trial uses the
     * seven-day reminder.
     */
    fun resolveDeal(dealName: String?, currencyCode: String, tierWithTerm: TierWithTerm): InitialDeal = when(DealType.fromName(dealName)) {
        DealType.Default -> InitialDeal.NoneOffered
        DealType.OneMonthFreeTrial -> InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.ReminderTiming.REMINDER_7_DAYS_BEFORE)
        DealType.TwoMonthFreeTrial -> InitialDeal.FreeTrial.TwoMonths(InitialDeal.FreeTrial.ReminderTiming.REMINDER_7_DAYS_BEFORE)
        DealType.TwoMonthNewYearPromoFreeTrial -> resolveFreeTrialDeal(tierWithTerm, currencyCode)
        null -> InitialDeal.NoneOffered
    }

    /**
     * A failed lookup gives no offer at all, not a plain two-month trial; on success the looked-up
     * value is carried into the promo.
     */
    private fun resolveFreeTrialDeal(tierWithTerm: TierWithTerm, currencyCode: String): InitialDeal = when(val dealResult = dealSource.lookupDeal(tierWithTerm, currencyCode)) {
        is DealResult.Success -> InitialDeal.FreeTrial.TwoMonthsNewYearPromo(
            InitialDeal.FreeTrial.ReminderTiming.REMINDER_7_DAYS_BEFORE,
            dealResult.value
        )
        is DealResult.Failure -> InitialDeal.NoneOffered
    }

}
