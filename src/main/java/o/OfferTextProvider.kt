/*
 * Builds the title, description and call-to-action texts for a discipline upsell offer, plus a
 * separate title for analytics. The discipline name is first parsed into a FitnessDiscipline, and
 * names that don't parse fall back to generic strings. The title comes from a fixed map of
 * disciplines to string resources. The other two texts depend on the offer's deal type. A free
 * trial is worded by the formatter, with a cost-aware variant when the flag is on, and no deal
 * gets fixed upgrade strings.
 */
package o

import com.calmevan.membership.gating.InitialSyvaVanState
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FitnessDiscipline

class OfferTextProvider @InjectConstructor constructor(
    private val stringResolver: StringResolver,
    private val formatter: OfferTextFormatter,
    settings: OfferSettings,
) {
    /**
     * Read once when the provider is built, so this instance won't see a later change to the
     * settings.
     */
    private val hasCost: Boolean = FeatureFlags.hasCost(settings)

    fun textsFor(offer: InitialSyvaVanState.Visible, disciplineName: String): OfferTexts {
        val discipline = BrowseCategory.toFitnessDiscipline(disciplineName)
        // Unknown disciplines fall back to the generic title
        val titleRes = if (discipline == null) {
            R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_title_all
        } else {
            titleResId(discipline)
        }
        val title = stringResolver.getString(titleRes)
        // Binding the deal to a val lets the FreeTrial branch smart-cast it, so the formatter
        // receives the typed trial deal.
        return when (val deal = offer.initialDeal) {
            is InitialDeal.FreeTrial -> {
                val description = if (hasCost) {
                    formatter.costDescription(deal, offer.offerDetails)
                } else {
                    formatter.description(deal, offer.offerDetails)
                }
                OfferTexts(title, description, formatter.ctaText(deal))
            }
            // With no deal, the description and CTA are fixed upgrade strings, and offerDetails is
            // not used.
            InitialDeal.NoneOffered -> OfferTexts(
                title,
                stringResolver.getStringWithArgs(R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_description),
                stringResolver.getString(R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_cta_upgrade)
            )
        }
    }

    /**
     * Kept apart from the display titles in titleResId. Unknown names get the generic analytics
     * string, and known ones fill a single template with the discipline's analyticsValue.
     */
    fun analyticsTitle(disciplineName: String): String {
        val discipline = BrowseCategory.toFitnessDiscipline(disciplineName)
        return if (discipline == null) {
            stringResolver.getString(R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_title_all_analytics)
        } else {
            stringResolver.formatString(
                R.string.membership_gating_discipline_upsell_upgrade_free_to_app_one_title_analytics,
                discipline.analyticsValue
            )
        }
    }

    /**
     * There is no else branch, so every FitnessDiscipline needs its own entry. Some resource names
     * differ from the constant names, for example circuit maps to the tread bootcamp string and
     * beyond_the_ride to floor.
     */
    private fun titleResId(discipline: FitnessDiscipline): Int = when (discipline) {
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
        FitnessDiscipline.bike_bootcamp -> R.string.membership_gating_upsell_unlock_more_bike_bootcamp
        FitnessDiscipline.caesar -> R.string.membership_gating_upsell_unlock_more_rowing
        FitnessDiscipline.caesar_bootcamp -> R.string.membership_gating_upsell_unlock_more_row_bootcamp
    }
}
