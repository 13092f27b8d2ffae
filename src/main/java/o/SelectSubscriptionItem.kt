package o

/** A plan of the select-subscription list, as SelectSubscriptionFragmentViewModel maps it. */
typealias SelectSubscriptionItem = shared.SubscriptionViewData
