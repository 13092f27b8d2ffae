package o

/**
 * The membership tier a subscription buys: AppOne maps to the primary tier and AppPlus to the
 * secondary one (SubscriptionTierInfo.Tiers.tierFor). Parcelled by name.
 */
enum class TierLevel {
    AppOne,
    AppPlus,
}
