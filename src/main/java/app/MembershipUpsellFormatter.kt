/*
 * Builds the title, content title and subtitle of a membership upsell from an ItemRequest, using
 * ResourceProvider for string lookups and SyncStateHandler for trial and plain-period text.
 * buildResult takes the title from the discipline that the item's key maps to. It then picks the
 * content title and subtitle by the item's RequestState and any InitialDeal that state carries.
 * Trial subtitles go from trialLabel through the companion's dispatch into trialSubtitle, which
 * passes the formatter's SyncStateHandler and the trial to SyncStateHandler.dispatch. lookupTitle
 * produces a separate analytics title string from the same kind of key.
 */
package app

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FitnessDiscipline

class MembershipUpsellFormatter @Injectable constructor(
    private val view: ResourceProvider,
    private val syncStateHandler: SyncStateHandler
) {

    fun buildResult(item: ItemRequest): RegistrationResult {
        // A key that maps to no discipline gives null, which selects the generic all-disciplines
        // title below.
        val discipline = BrowseCategory.toFitnessDiscipline(item.key())
        val titleRes = when (discipline) {
            null -> R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_title_all
            else -> disciplineTitle(discipline)
        }
        val title = view.getString(titleRes)
        val text = item.label()
        // The when has no else, so its three branches must cover every RequestState; the Trial
        // branch casts its offer to FreeTrial and throws ClassCastException if the offer is
        // anything else.
        val (contentTitle, subtitle) = when (val flow = item.state()) {
            is RequestState.Deal -> when (val deal = flow.offer) {
                is InitialDeal.FreeTrial -> resolveTrial(deal, text) to trialLabel(deal)
                // With no deal, the item label is formatted into the start-trial description, and
                // the subtitle is the generic upgrade call to action.
                InitialDeal.NoneOffered -> resolveIdentity(text) to defaultSubtitle()
            }
            is RequestState.Trial -> resolveTrial(flow.offer as InitialDeal.FreeTrial, text) to
                trialLabel(flow.offer as InitialDeal.FreeTrial)
            is RequestState.Plain ->
                syncStateHandler.resolve(text, BillingPeriod.Monthly) to syncStateHandler.subtitle()
        }
        return RegistrationResult(title, contentTitle, subtitle)
    }

    private fun disciplineTitle(discipline: FitnessDiscipline): Int {
        // This when is an expression with no else, so it must name every FitnessDiscipline value,
        // and a new value needs its own string here.
        val resId = when (discipline) {
            FitnessDiscipline.cycling -> R.string.membership_gating_upsell_unlock_more_cycling
            FitnessDiscipline.running -> R.string.membership_gating_upsell_unlock_more_running
            FitnessDiscipline.walking -> R.string.membership_gating_upsell_unlock_more_walking
            FitnessDiscipline.circuit -> R.string.membership_gating_upsell_unlock_more_tread_bootcamp
            FitnessDiscipline.beyond_the_ride -> R.string.membership_gating_upsell_unlock_more_floor
            FitnessDiscipline.strength -> R.string.membership_gating_upsell_unlock_more_strength
            FitnessDiscipline.cardio -> R.string.membership_gating_upsell_unlock_more_cardio
            FitnessDiscipline.stretching -> R.string.membership_gating_upsell_unlock_more_stretching
            FitnessDiscipline.yoga -> R.string.membership_gating_upsell_unlock_more_yoga
            FitnessDiscipline.meditation -> R.string.membership_gating_upsell_unlock_more_meditation
            FitnessDiscipline.outdoor -> R.string.membership_gating_upsell_unlock_more_outdoor
            FitnessDiscipline.bike_bootcamp ->
                R.string.membership_gating_upsell_unlock_more_bike_bootcamp
            FitnessDiscipline.caesar -> R.string.membership_gating_upsell_unlock_more_rowing
            FitnessDiscipline.caesar_bootcamp ->
                R.string.membership_gating_upsell_unlock_more_row_bootcamp
        }
        return resId
    }

    private fun resolveTrial(deal: InitialDeal.FreeTrial, text: String): String =
        syncStateHandler.resolveTrial(deal, text)

    private fun resolveIdentity(text: String): String =
        view.formatString(R.string.membership_gating_start_trial_description, text)

    /**
     * Goes through the companion's dispatch; the array must hold this formatter at index 0 and the
     * trial at index 1, matching what trialSubtitle reads.
     */
    private fun trialLabel(deal: InitialDeal.FreeTrial): String =
        dispatch(arrayOf<Any?>(this, deal), 1584120802, -1584120802, System.identityHashCode(this)) as String

    private fun defaultSubtitle(): String =
        view.getString(R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_cta_upgrade)

    fun lookupTitle(key: String): String {
        val discipline = BrowseCategory.toFitnessDiscipline(key)
        return if (discipline != null) {
            // Known disciplines get the analytics title formatted with the discipline's
            // analyticsValue; unknown keys fall back to the fixed all-disciplines analytics
            // string.
            val resId = R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_title_analytics
            // The provider, the resource id and the format arguments go through its static entry point.
            ResourceProvider.dispatch(
                arrayOf<Any?>(view, resId, arrayOf<Any?>(discipline.analyticsValue)),
                1461423449, -1461423443, resId
            ) as String
        } else {
            view.getString(R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_title_all_analytics)
        }
    }

    companion object {
        // Static entry point taking the formatter and the trial; the numeric arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = trialSubtitle(args)

        private fun trialSubtitle(args: Array<Any?>): Any? {
            // These casts depend on trialLabel's argument order; a wrong type at either index
            // throws ClassCastException.
            val formatter = args[0] as MembershipUpsellFormatter
            val trial = args[1] as InitialDeal.FreeTrial
            val handler = formatter.syncStateHandler
            return SyncStateHandler.dispatch(
                arrayOf<Any?>(handler, trial), 588420655, -588420654, System.identityHashCode(handler)
            ) as String
        }
    }
}
