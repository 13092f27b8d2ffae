/*
 * Maps an offer type to a fixed set of four initial deals. Each branch builds a new
 * AllInitialDeals on every call, so nothing is cached between calls. Only the New Year promo
 * carries prices, and those use the currency of the locale in effect when dealsFor runs.
 */
package app

import com.calmevan.membership.inapppurchases.api.AllInitialDeals
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency
import java.util.Currency
import java.util.Locale

class InitialDealsProvider @Injectable constructor() {

    fun dealsFor(offerType: OfferType) : AllInitialDeals {
        // With no else branch, adding an OfferType case stops this from compiling until it is
        // mapped here.
        return when (offerType) {
            OfferType.OneMonthOffer -> oneMonthDeals()
            OfferType.TwoMonthOffer -> twoMonthDeals()
            OfferType.NewYearPromo -> newYearPromoDeals()
            OfferType.NoOffer -> noDeals()
        }
    }

    /**
     * All four slots hold the same OneMonth trial with the seven-days-before reminder.
     */
    private fun oneMonthDeals(): AllInitialDeals {
        return AllInitialDeals(
            InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE)
        )
    }

    /**
     * Same pattern as oneMonthDeals, with the TwoMonths trial in all four slots.
     */
    private fun twoMonthDeals(): AllInitialDeals {
        return AllInitialDeals(
            InitialDeal.FreeTrial.TwoMonths(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.TwoMonths(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.TwoMonths(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.TwoMonths(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE)
        )
    }

    /**
     * This is evaluated separately for each priced deal, so a locale change between calls changes
     * the currency.
     */
    private fun defaultCurrency(): Currency = try {
        Currency.getInstance(Locale.getDefault())
    } catch (e: IllegalArgumentException) {
        Currency.getInstance(Locale.US)
    }

    // Prices are in micros of the default locale's currency, or of US dollars when the locale
    // names no supported country.
    private fun newYearPromoDeals(): AllInitialDeals {
        // Micros are millionths of a unit, so 20_000_000L is 20.00 and 40_000_000L is 40.00; in a
        // US locale that is 20.00 and 40.00 USD. The other two slots keep the plain OneMonth
        // trial.
        return AllInitialDeals(
            InitialDeal.FreeTrial.TwoMonthsNewYearPromo(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE,
                MicrosWithCurrency(20_000_000L, defaultCurrency())
            ),
            InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE),
            InitialDeal.FreeTrial.TwoMonthsNewYearPromo(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE,
                MicrosWithCurrency(40_000_000L, defaultCurrency())
            ),
            InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Reminder.REMINDER_7_DAYS_BEFORE)
        )
    }

    private fun noDeals(): AllInitialDeals {
        // Fills all four slots with NoneOffered, so callers still get a complete set rather than
        // an empty one.
        return AllInitialDeals(
            InitialDeal.NoneOffered,
            InitialDeal.NoneOffered,
            InitialDeal.NoneOffered,
            InitialDeal.NoneOffered
        )
    }
}
