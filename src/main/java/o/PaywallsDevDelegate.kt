package o

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.raltabex.dto.ActivityTypeOption
import javax.inject.Inject

/**
 * The tier that a paywall offers for an activity type, grouped as app/ActivityTierMapping.kt (kept out: it
 * names another version's TierType values) groups them: the equipment classes in its free tier, here the
 * first tier on offer (App One), the others in its premium tier (App+).
 */
fun ActivityTypeOption.paywallTier(): TierLevel = when (this) {
    ActivityTypeOption.BIKE_BOOTCAMP,
    ActivityTypeOption.INDOOR_CYCLING,
    ActivityTypeOption.TREAD_BOOTCAMP,
    ActivityTypeOption.TREADMILL_RUNNING,
    ActivityTypeOption.TREADMILL_WALKING,
    ActivityTypeOption.ROW_BOOTCAMP,
    ActivityTypeOption.ROWING -> TierLevel.AppOne
    else -> TierLevel.AppPlus
}

/**
 * What the paywalls dev screen's launch view (PaywallsLaunchView) launches: the recommended tier paywall,
 * on the back stack of the activity's container, recommending App+ when any chosen activity type needs it
 * and App One otherwise (also when none is chosen). Its purchases go through the unpaid stand-in.
 */
class PaywallsDevDelegate @Inject constructor(private val navigator: app.FragmentNavigator) {
    fun launchPaywall(activityTypes: Set<ActivityTypeOption>) {
        val level = if (activityTypes.any { it.paywallTier() == TierLevel.AppPlus }) TierLevel.AppPlus else TierLevel.AppOne
        navigator.show(RecommendedTierFragment.newInstance(RecommendedTiersFragmentParameter(level)), RecommendedTierFragment.fragmentTag)
    }
}

/** PaywallsLaunchView's activity type toggles: common.SurveyItemToggleAdapter. */
typealias ActivityTypeAdapter = common.SurveyItemToggleAdapter
