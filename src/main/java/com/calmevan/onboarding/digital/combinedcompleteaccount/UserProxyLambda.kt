package com.calmevan.onboarding.digital.combinedcompleteaccount

import com.raltabex.dto.User

/**
 * Notifies the view model whenever a [User] arrives; the user itself is not used.
 */
internal class UserProxyLambda(private val model: CombinedCompleteAccountFragmentViewModel) :
    suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // The user's contents are ignored; every emission triggers onUserChanged, even for the
        // same user.
        model.onUserChanged()
    }
}
