/*
 * Selects a User's id as a function value; invoke delegates to selectUserId, which reads user.id,
 * and both methods rewrite the object's counterA and counterB fields.
 */
package o

import com.raltabex.dto.User

internal object UserIdSelector : (User) -> String {
    private var counterA = 1
    private var counterB = 0

    init {
        val i = counterA + 75
        counterB = i % 128
        if (i % 2 != 0) {
            val i2 = 57 / 0
        }
    }

    override fun invoke(user: User): String {
        val i = 2 % 2
        val i2 = counterA + 81
        counterB = i2 % 128
        val i3 = i2 % 2
        val id = selectUserId(user)
        val i4 = counterB + 5
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    fun selectUserId(user: User): String {
        val i = 2 % 2
        val i2 = counterA + 121
        counterB = i2 % 128
        val i3 = i2 % 2
        val id = user.id
        // counterB is assigned from counterA a second time here, so the value set two steps
        // earlier is replaced.
        val i4 = counterA + 67
        counterB = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return id
    }
}
