package app

import javax.inject.Inject

/** Brings a subscription's users up to date by fetching each of them again from the accounts. */
class AccountSubscriptionUsersSync @Inject constructor(
    private val accounts: AccountRepository
) : SubscriptionUsersSync {
    override suspend fun sync(userIds: List<String>) {
        userIds.forEach { accounts.fetchUserById(it) }
    }
}
