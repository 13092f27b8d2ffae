package app

/** The select-account screen's feature switches, read from the app's [FeatureToggles]. */
object FeatureChecks {
    /** Whether the users of the subscription are synced while the screen shows. */
    @JvmStatic
    fun isUserSyncEnabled(toggles: FeatureToggles): Boolean = toggles.firstProjection

    /** Whether the owner's entry may be transferred while the members are managed. */
    @JvmStatic
    fun isOwnerManagementEnabled(toggles: FeatureToggles): Boolean = toggles.secondProjection

    /** Whether the age gate's feature is on (the confirm-age screen). */
    @JvmStatic
    fun isEnabled(toggles: FeatureToggles): Boolean = toggles.firstProjection
}
