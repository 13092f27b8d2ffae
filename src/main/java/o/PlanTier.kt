package o

/**
 * The membership plans that a plan name is given for.
 */
enum class PlanTier {
    App,
    AppPlus,
}
