package o

import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject

/** What a membership tier includes: the disciplines of its classes, in the member's order. */
data class TierFeatures(val disciplines: List<FitnessDiscipline>)

/** A screen's source of features, loaded on demand. */
interface FeatureLoader {
    fun loadFeatures()
}

/** The gates a member meets, under the name analytics records them by. */
enum class GateEvents(private val value: String) {
    APP_PLUS_GATE("App+ Gate");

    fun eventName(): String = value
}

/**
 * The features shown for a member's tier, taken from the member's tiering info (its disciplines,
 * kept on the device with the member's tier): each discipline once, in order.
 */
class TierFeaturesRepository @Inject constructor() {
    enum class FeatureSet { TIER_FEATURES }

    fun load(set: FeatureSet, tiering: List<FitnessDiscipline>): TierFeatures =
        when (set) {
            FeatureSet.TIER_FEATURES -> TierFeatures(tiering.distinct())
        }
}
