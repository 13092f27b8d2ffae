/*
 * Checks group membership as a two-argument function reached through the shared INSTANCE. invoke
 * casts both arguments to User, passes them to validateMembership and returns Unit if the check
 * passes. A user in neither group ends the call with IllegalStateException. The companion counters
 * are rewritten on every call.
 */
package o

import com.raltabex.dto.User
import com.raltabex.dto.extensions.isMemberOfCyberbots
import com.raltabex.dto.extensions.isMemberOfDigitalInternal

internal class MembershipValidator : Function2<Any, Any, Any> {
    public companion object {
        // Counters that only steer the parity checks below.
        private var ignoreCounter: Int = 1
        private var validateCounter: Int = 0
        @JvmField
        val INSTANCE = MembershipValidator()

        /**
         * ignoreCounter starts at 1, so i is 54, which is even, and creating INSTANCE does not
         * throw.
         */
        init {
            val i = ignoreCounter + 53
            validateCounter = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
    override fun invoke(o1: Any, o2: Any): Any {
        val i = 2 % 2
        val i1 = validateCounter + 83
        ignoreCounter = i1 % 128
        val i2 = i1 % 2
        // Both casts run first, so a non-User in either slot raises ClassCastException;
        // validateMembership reads only the second argument.
        validateMembership(o1 as User, o2 as User)
        val unit = Unit
        val i3 = validateCounter + 33
        ignoreCounter = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    // Passes only when the second user belongs to DigitalInternal or Cyberbots.
    fun validateMembership(user: User, user1: User) {
        val i = 2 % 2
        val i1 = validateCounter + 41
        ignoreCounter = i1 % 128
        val i2 = i1 % 2
        val user2 = user1
        if (user2.isMemberOfDigitalInternal) {
        } else {
            if (user2.isMemberOfCyberbots) {
                val i3 = ignoreCounter + 101
                validateCounter = i3 % 128
                val i4 = i3 % 2
            } else {
                val illegalStateException = IllegalStateException("User is not valid".toString())
                throw illegalStateException
            }
        }
    }
}
