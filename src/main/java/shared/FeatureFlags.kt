package shared

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import o.BooleanToggle

/** A feature switch that a screen reads once. */
interface FeatureFlags {
    fun isEnabled(): Boolean

    /**
     * The toggles the membership sheets read through [FeatureFlagChecker], by name (the id is that
     * name); off unless a local override or the remote source turns them on.
     */
    companion object {
        private val SausageRoll = BooleanToggle("sausage_roll", false, DigitalToggleGroup.Default)

        fun getSausageRoll(): BooleanToggle = SausageRoll
    }
}
