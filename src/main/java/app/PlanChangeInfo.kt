package app

/** What is known of a plan change. */
object PlanChangeInfo {
    /** Whether the new plan is above or below the current one. */
    enum class Direction {
        Upgrade,
        Downgrade,
    }
}
