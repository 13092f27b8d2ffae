/*
 * Chooses a recommended tier from the user's tiers and builds the discipline lists to show for it.
 * resolve asks trackingFor which tier applies. AppOne details carry one list, and AppPlus details
 * carry that same list plus a marked cardio list. The AppOne list puts the tier's own disciplines
 * before fixed picks, removes repeats and keeps at most four.
 */
package o

import com.calmevan.membership.recommendedtierpaywall.AppOneListedDisciplines
import com.calmevan.membership.recommendedtierpaywall.AppPlusListedDisciplines
import com.calmevan.membership.recommendedtierpaywall.OptionallyMarkedListedDiscipline
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone.RecommendedTierDetails
import com.raltabex.protecteddto.membership.onboarding.UserActivityTypesWithTiers
import com.raltabex.protecteddto.membership.tiers.TierType

class RecommendedTierResolver @Injected constructor() {
    fun resolve(activityTypesWithTiers: UserActivityTypesWithTiers): RecommendedTierDetailsOrNone =
        when (
            trackingFor(
                activityTypesWithTiers,
            )
        ) {
            // When the user has neither tier, nothing is recommended and no lists are built.
            null -> RecommendedTierDetailsOrNone.None
            TierRecommendation.AppPlus -> appPlusFor(
                activityTypesWithTiers,
            )
            TierRecommendation.AppOne -> appOneFor(
                activityTypesWithTiers,
            )
        }

    private fun trackingFor(activityTypesWithTiers: UserActivityTypesWithTiers): TierRecommendation? =
        when {
            // APP_PLUS is checked first, so a user holding both tiers gets the AppPlus
            // recommendation.
            activityTypesWithTiers.tiers.hasTier(TierType.APP_PLUS) -> TierRecommendation.AppPlus
            activityTypesWithTiers.tiers.hasTier(TierType.APP_ONE) -> TierRecommendation.AppOne
            else -> null
        }

    private fun appOneFor(activityTypesWithTiers: UserActivityTypesWithTiers): RecommendedTierDetails.AppOne =
        RecommendedTierDetails.AppOne(
            buildAppOneListedDisciplines(
                activityTypesWithTiers,
            ),
        )

    /**
     * AppPlus details still include the AppOne list, built the same way, next to the marked cardio
     * list.
     */
    private fun appPlusFor(activityTypesWithTiers: UserActivityTypesWithTiers): RecommendedTierDetails.AppPlus =
        RecommendedTierDetails.AppPlus(
            buildAppOneListedDisciplines(
                activityTypesWithTiers,
            ),
            buildAppPlusListedDisciplines(
                activityTypesWithTiers,
            ),
        )

    private fun buildAppOneListedDisciplines(
        activityTypesWithTiers: UserActivityTypesWithTiers,
    ): AppOneListedDisciplines {
        // Only the APP_ONE options feed this list, and the APP_PLUS options are ignored here.
        val accessibleActivityTypes =
            activityTypesWithTiers.optionsForTier(TierType.APP_ONE)

        // Disciplines of the tier first, then the fixed picks, without duplicates.
        val topPicks = accessibleActivityTypes.toFitnessDisciplines().toListedDisciplines() + strengthDisciplines()
        // distinctBy keeps the first occurrence, so tier disciplines win over the fixed picks. For
        // example, if the tier gives YOGA and ROWING, the six entries lose the second YOGA, and
        // take(4) leaves YOGA, ROWING, STRENGTH, OUTDOOR_RUNNING.
        return topPicks
            .distinctBy { it.discipline }
            .take(4)
            .toAppOneListedDisciplines()
    }

    private fun buildAppPlusListedDisciplines(
        activityTypesWithTiers: UserActivityTypesWithTiers,
    ): AppPlusListedDisciplines {
        val accessibleActivityTypes =
            activityTypesWithTiers.optionsForTier(TierType.APP_PLUS)
                .map { FitnessDiscipline.fromActivityType(it.activityType) }
        // The cardio list keeps its fixed order and length of three. Only isMarked changes, and it
        // is set when that discipline appears among the APP_PLUS options.
        return cardioDisciplines().map {
            it.copy(
                isMarked = accessibleActivityTypes.contains(it.discipline),
            )
        }.toAppPlusListedDisciplines()
    }

    private fun cardioDisciplines(): List<OptionallyMarkedListedDiscipline> =
        listOf(
            FitnessDiscipline.INDOOR_CYCLING,
            FitnessDiscipline.TREADMILL,
            FitnessDiscipline.ROWING,
        ).map { toListedDiscipline(it) }

    /**
     * These fixed picks are appended after the tier's disciplines, so their order decides which
     * ones survive the four-item cap.
     */
    private fun strengthDisciplines(): List<OptionallyMarkedListedDiscipline> =
        listOf(
            FitnessDiscipline.STRENGTH,
            FitnessDiscipline.YOGA,
            FitnessDiscipline.OUTDOOR_RUNNING,
            FitnessDiscipline.HIIT_CARDIO,
        ).map { toListedDiscipline(it) }

    companion object
}
