package shared

/** Whether the create-account screen's optional feature is on. */
fun isFeatureEnabled(flags: FeatureFlags): Boolean = flags.isEnabled()
