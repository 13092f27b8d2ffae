/*
 * Holds two nullable strings as a small value type: equals compares them field by field, hashCode
 * combines them with the usual multiplier of 31, and toString renders both inside a fixed labelled
 * text. Every method also reads and rewrites the two counters kept in the companion object. Those
 * counters are shared by all instances, so each call on any instance changes what the next call
 * sees.
 */
package app

class OAuthErrorBody(
    private val first: String?,
    private val second: String?
) {

    companion object {
        // Branch state shared by all methods of the class.
        private var branchCounter = 1
        private var branchState = 0
    }

    override fun toString(): String {
        val zero = 2 % 2
        // The text is built by plain concatenation, so a null field appears as the word null
        // instead of causing a failure.
        val text = "isCompleting(findIgnoreUnknownProperties=" + first + ", setIconSize=" + second + ")"
        val step = branchCounter + 95
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = branchState + 17
        var rounded = step % 128
        branchCounter = rounded
        val parity = step % 2
        val fallback = 0
        val firstPart = this.first
        val hashCode: Int
        if (firstPart != null) {
            // A non-null first string contributes its own String hash, which is the left-hand term
            // of the combination below.
            hashCode = firstPart.hashCode()
        } else {
            rounded += 69
            branchState = rounded % 128
            val nextParity = rounded % 2
            hashCode = 0
        }
        val secondPart = this.second
        // Worked example: with both fields null the result is 0 * 31 + 0 = 0. With first null and
        // second non-null, the result is just the hash of second. A null second falls back to zero
        // through the elvis operator, so null fields never throw here.
        val result = hashCode * 31 + (secondPart?.hashCode() ?: fallback)
        val last = branchState + 33
        branchCounter = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun secondValue(): String? {
        val zero = 2 % 2
        val step = branchState + 75
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return second
    }

    fun firstValue(): String? {
        val zero = 2 % 2
        val step = branchCounter + 27
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return first
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        var current = branchCounter
        val step = current + 83
        branchState = step % 128
        val parity = step % 2
        if (this === other) {
            current += 115
            branchState = current % 128
            val sameParity = current % 2
            return true
        }
        // Any object that is not an OAuthErrorBody, null included, is unequal before the fields
        // are looked at.
        if (other !is OAuthErrorBody) {
            return false
        }
        // Kotlin's != on nullable strings is structural equality, so two null firsts count as
        // equal and the check moves on to second.
        if (first != other.first) {
            val next = branchState + 95
            branchCounter = next % 128
            val nextParity = next % 2
            return false
        }
        if (second != other.second) {
            val next = branchState + 81
            branchCounter = next % 128
            val nextParity = next % 2
            return false
        }
        return true
    }
}
