package app

import o.SubscriptionRepository

/**
 * The account's subscriptions as the app holds them: [reset] drops them (and the selected one) and
 * loads them again, as before pending subscriptions are processed, which may change them.
 */
class SessionStore @Injectable constructor(private val subscriptions: SubscriptionRepository) {
    fun reset() = subscriptions.reload()
}
