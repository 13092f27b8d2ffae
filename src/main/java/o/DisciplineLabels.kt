/*
 * Extension giving the paywall string resource that names each Discipline in a recommended tier's
 * list of disciplines.
 */
package o

/**
 * Yields an Android string resource id, not the text itself, so it must be resolved against
 * resources before display.
 */
val Discipline.disciplineLabelRes: Int
    get() {
        // The when is used as an expression with no else branch, so it must cover every Discipline
        // constant; adding a constant without a label here stops compilation rather than failing
        // at runtime.
        val res = when (this) {
            Discipline.OUTDOOR_RUNNING -> PaywallR.string.paywall_recommended_tier_listed_discipline_outdoor_running
            Discipline.OUTDOOR_WALKING -> PaywallR.string.paywall_recommended_tier_listed_discipline_outdoor_walking
            Discipline.INDOOR_CYCLING -> PaywallR.string.paywall_recommended_tier_listed_discipline_indoor_cycling
            Discipline.TREADMILL -> PaywallR.string.paywall_recommended_tier_listed_discipline_treadmill
            Discipline.ROWING -> PaywallR.string.paywall_recommended_tier_listed_discipline_rowing
            Discipline.YOGA -> PaywallR.string.paywall_recommended_tier_listed_discipline_yoga
            Discipline.PILATES -> PaywallR.string.paywall_recommended_tier_listed_discipline_pilates
            Discipline.STRENGTH -> PaywallR.string.paywall_recommended_tier_listed_discipline_strength
            Discipline.MEDITATION -> PaywallR.string.paywall_recommended_tier_listed_discipline_meditation
            Discipline.STRETCHING -> PaywallR.string.paywall_recommended_tier_listed_discipline_stretching
            Discipline.HIIT_CARDIO -> PaywallR.string.paywall_recommended_tier_listed_discipline_hiit_cardio
            Discipline.DANCE_CARDIO -> PaywallR.string.paywall_recommended_tier_listed_discipline_dance_cardio
            Discipline.BARRE -> PaywallR.string.paywall_recommended_tier_listed_discipline_barre
            Discipline.SHADOWBOXING -> PaywallR.string.paywall_recommended_tier_listed_discipline_shadowboxing
        }
        return res
    }
