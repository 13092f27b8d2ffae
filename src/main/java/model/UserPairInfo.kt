/*
 * Holds two User objects, a PairAttribute and a label, and gives them value equality, a hash, a
 * string form and getters. All members share one counter pair in the companion object, and each
 * call moves those counters. So whether equals, hashCode or a getter throws depends on the calls
 * made before it on any instance.
 */
package model

import com.raltabex.dto.User

class UserPairInfo(private val primaryUser: User, private val secondaryUser: User, private val attribute: PairAttribute,
                   private val label: String)


{

    companion object {
        // Call counters advanced by every member; some of their values make a call throw
        private var counterA = 0
        private var counterB = 1
    }

    /**
     * Builds the text before touching the counters and never throws itself.
     */
    override fun toString(): String {
        val text = "TilesetDescriptorOptionsBuilder(ProtoBufTypeBuilder=$primaryUser" +
                ", setIconSize=$secondaryUser, accessgetALLcp=$attribute, findIgnoreUnknownProperties=$label)"
        val next = counterA + 29
        counterB = next % 128
        return text
    }


    /**
     * Both the branch choice and the final check follow counterB's parity on entry. An even
     * counterB ends in ArithmeticException, while an odd one returns the 31-multiplier combination
     * of the four fields. For example, counterB 1 gives 58, which selects the combination, and 66,
     * which lets it return.
     */
    override fun hashCode(): Int {
        val next = counterB + 57
        counterA = next % 128
        val result = if (next % 2 != 0) {
            ((((primaryUser.hashCode() % 112) * secondaryUser.hashCode() * 8) ushr attribute.hashCode()) shl 9) / label.hashCode()
        } else {
            ((primaryUser.hashCode() * 31 + secondaryUser.hashCode()) * 31 + attribute.hashCode()) * 31 + label.hashCode()
        }
        val after = counterB + 65
        counterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }


    /**
     * Throws NullPointerException when counterB is even on entry. Past that check counterB is odd,
     * so counterB + 59 is even and a differing attribute returns false, like the other field
     * mismatches. The attribute is compared by reference and the other fields with equals.
     */
    override fun equals(other: Any?): Boolean {
        val next = counterB + 33
        var state = next % 128
        counterA = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is UserPairInfo) {
            state += 83
            counterB = state % 128
            return false
        }

        if (primaryUser != other.primaryUser) return false
        if (secondaryUser != other.secondaryUser) {
            val step = counterA + 91
            counterB = step % 128
            return false
        }
        if (attribute !== other.attribute) {
            val step = counterB + 59
            counterA = step % 128
            return step % 2 != 0
        }
        if (label != other.label) {
            val step = counterA + 81
            counterB = step % 128
            return false
        }

        return true
    }

    /**
     * after is counterA + 109, so an odd counterA on entry throws. counterB ends at that value,
     * replacing the earlier write.
     */
    fun fetchPrimaryUser(): User {
        val current = counterA
        val next = current + 47
        counterB = next % 128
        val user = primaryUser
        val after = current + 109
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return user
    }

    /**
     * Throws when counterB is even on entry. Otherwise state is even, adding 61 makes it odd, the
     * second check passes, and the user is returned.
     */
    fun fetchSecondaryUser(): User {
        val next = counterB + 35
        var state = next % 128
        counterA = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val user = secondaryUser
        state += 61
        counterB = state % 128
        if (state % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return user
    }

    /**
     * Throws NullPointerException when counterA is odd on entry, because counterA + 103 is then
     * even.
     */
    fun fetchAttribute(): PairAttribute {
        val next = counterA + 103
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return attribute
    }

    /**
     * Never throws; it only moves the counters before returning the label.
     */
    fun fetchLabel(): String {
        val next = counterA + 29
        val state = next % 128
        counterB = state
        val result = label
        val after = state + 87
        counterA = after % 128
        return result
    }
}
