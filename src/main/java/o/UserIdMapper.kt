/*
 * Maps a User to its id as a function value; invoke calls getUserId, which reads user.id, and both
 * steps update the counterA and counterB fields held by the object.
 */
package o

import com.raltabex.dto.User

internal object UserIdMapper : (User) -> String {
    private var counterA = 0
    private var counterB = 1

    init {
        val i = counterA + 13
        counterB = i % 128
        val i2 = i % 2
    }

    override fun invoke(user: User): String {
        val i = 2 % 2
        val i2 = counterA + 45
        counterB = i2 % 128
        val i3 = i2 % 2
        if (i3 == 0) {
            getUserId(user)
            throw NullPointerException()
        }
        val id = getUserId(user)
        val i4 = counterB + 79
        counterA = i4 % 128
        val i5 = i4 % 2
        return id
    }

    fun getUserId(user: User): String {
        val i = 2 % 2
        val i2 = counterA + 21
        counterB = i2 % 128
        val i3 = i2 % 2
        // The id is returned as read, with no check or conversion.
        val id = user.id
        val i4 = counterB + 107
        counterA = i4 % 128
        val i5 = i4 % 2
        return id
    }
}
