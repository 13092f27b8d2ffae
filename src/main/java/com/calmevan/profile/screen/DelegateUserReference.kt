/*
 * Adapts a ProfileFragmentDelegateMobile into a function of User. Each user is forwarded through
 * onUser to ProfileFragmentDelegateMobile.deliverUser, and counters shared by all instances are
 * advanced around the forward.
 */
package com.calmevan.profile.screen

import com.raltabex.dto.User

internal class DelegateUserReference(private val receiver: ProfileFragmentDelegateMobile) : (User) -> Unit {

    override fun invoke(user: User) {
        val i = stepCounter + 91
        parityCounter = i % 128
        val i1 = i % 2
        onUser(user)
        val i2 = parityCounter + 71
        stepCounter = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * On a first call, invoke sets parityCounter to 91. This method then sets stepCounter to
     * (91+53)%128 = 16, and then to (91+9)%128 = 100.
     */
    fun onUser(user: User) {
        val i = parityCounter + 53
        stepCounter = i % 128
        val i1 = i % 2
        ProfileFragmentDelegateMobile.deliverUser(this.receiver, user)
        val i2 = parityCounter + 9
        stepCounter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 0
        private var parityCounter = 1
    }
}
