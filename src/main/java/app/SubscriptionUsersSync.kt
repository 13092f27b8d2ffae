package app

/** Brings the stored users of a subscription up to date, given their ids. */
interface SubscriptionUsersSync {
    suspend fun sync(userIds: List<String>)
}
