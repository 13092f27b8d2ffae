package common

/** The switches that the complete-account screen reads. */
interface FeatureFlags {
    /** Whether marketing needs an explicit opt-in (the box starts unchecked). */
    fun requiresMarketingOptIn(): Boolean
}
