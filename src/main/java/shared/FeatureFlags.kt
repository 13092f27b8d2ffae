package shared

/** A feature switch that a screen reads once. */
interface FeatureFlags {
    fun isEnabled(): Boolean
}
