package shared

/** One subscription plan shown on the select-subscription step; [id] is the subscription's id. */
data class SubscriptionViewData(val id: String)
