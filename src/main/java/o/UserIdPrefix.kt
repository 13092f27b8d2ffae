/*
 * Holds a text prefix and adds it to strings that lack it. The prefix starts as guest- and becomes
 * the user id plus a dash after updateFrom. The prefix is kept per instance, but the step counters
 * are shared by all instances.
 */
package o

import com.raltabex.dto.User

class UserIdPrefix @Injectable constructor() {
    private var prefixText = "guest-"
    val prefix: String
        get() {
            counterB = (counterA + 85) % 128
            val i: String = prefixText
            if (counterB % 2 != 0) {
                throw NullPointerException()
            }
            return i
        }

    fun updateFrom(user: User) {
        prefixText = "${user.id}-"
        counterB = (counterA + 23) % 128
    }

    fun prefixed(value: String): String {

        // A value that already starts with the prefix comes back unchanged, so applying this twice
        // adds the prefix once: with prefix 42-, both order and 42-order give 42-order.
        val str = if (value.startsWith(prefixText)) {
            counterA = (counterB + 109) % 128
            value
        } else {
            "$prefixText$value"
        }
        counterA = (counterB + 83) % 128
        if (counterA % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }


    companion object {
        // Counters stepped on each call; their parity guards the NullPointerException branches.
        private var counterA: Int = 1
        private var counterB: Int = 0

    }
}
