/*
 * Wraps an incoming User in UserEvent.Received and passes it, together with the store and key, to
 * UserStore.dispatch. Each call builds a fresh updater with the same store and key, stores the
 * user in that copy's pendingUser and publishes from the copy. The receiving instance's own
 * pendingUser is therefore never set. The class can be passed anywhere a suspend function taking a
 * User is expected.
 */
package o

import com.raltabex.dto.User

internal class UserHeadUpdater(private val store: UserStore, private val key: String) : suspend (User) -> Unit {
    /**
     * Set only on copies made by copyFor; reading it on any other instance throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var pendingUser: User

    override suspend fun invoke(user: User) {
        val zero = 2 % 2
        val step = primaryCounter + 45
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            update(user)
            throw NullPointerException()
        }
        update(user)
        val next = secondaryCounter + 107
        primaryCounter = next % 128
        val parity = next % 2
    }

    suspend fun update(user: User) {
        val zero = 2 % 2
        val step = secondaryCounter + 21
        primaryCounter = step % 128
        val parity = step % 2
        copyFor(user).publish()
        val next = primaryCounter + 51
        secondaryCounter = next % 128
        val nextParity = next % 2
    }

    /**
     * The copy shares store and key with this instance, so the dispatch it makes differs only in
     * the user.
     */
    private fun copyFor(user: User): UserHeadUpdater {
        val zero = 2 % 2
        val copy = UserHeadUpdater(store, key)
        copy.pendingUser = user
        val step = secondaryCounter + 71
        primaryCounter = step % 128
        val parity = step % 2
        return copy
    }

    private fun publish() {
        val zero = 2 % 2
        val step = primaryCounter + 31
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val user = pendingUser
        // Hands the store, the key and the wrapped user to the store's update routine.
        UserStore.dispatch(arrayOf<Any?>(store, key, UserEvent.Received(user)), 1818470989, -1818470987, System.currentTimeMillis().toInt())
        val next = primaryCounter + 23
        secondaryCounter = next % 128
        val parity = next % 2
    }

    // Counters that only steer the guard branches above.
    internal companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
