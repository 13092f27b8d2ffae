/*
 * Supplies a no-argument function through the shared INSTANCE. Every call to it ends in
 * IllegalArgumentException, raised by rejectInvalidUser.
 */
package o

internal class UserRejectAction : Function0<Any> {
    public companion object {
        // Counters that only steer the parity checks below.
        private var seedCounter: Int = 0
        private var stateCounter: Int = 1
        @JvmField
        val INSTANCE = UserRejectAction()

        /**
         * seedCounter starts at 0, so i is 83, which is odd, and creating INSTANCE does not throw.
         */
        init {
            val i = seedCounter + 83
            stateCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
    override fun invoke(): Any {
        val i = 2 % 2
        val i1 = seedCounter + 51
        stateCounter = i1 % 128
        val i2 = i1 % 2
        // This call always throws, so the Unit return and the counter update below it are never
        // reached.
        rejectInvalidUser()
        val unit = Unit
        val i3 = seedCounter + 1
        stateCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    // Always fails: the user is rejected.
    fun rejectInvalidUser() {
        val i = 2 % 2
        val illegalArgumentException = IllegalArgumentException("User is not valid")
        throw illegalArgumentException
    }
}
