/*
 * Pairs a number with a text and gives the pair value semantics: equals and hashCode both use the
 * two fields, and toString prints them. The number and text getters return the constructor values
 * unchanged. Each getter and object method also advances two shared companion counters.
 */
package app

class NumberedText(
    private val numberValue: Int,
    private val textValue: CharSequence
) {
    val number: Int
        get() {
            // The update chains through both counters: with counter at 0, otherCounter becomes 41,
            // then counter becomes (41 + 117) % 128 = 30.
            val next = counter + 41
            val wrapped = next % 128
            otherCounter = wrapped
            val result = numberValue
            val after = wrapped + 117
            counter = after % 128
            if (after % 2 != 0) {
                val quotient = 30 / 0
            }
            return result
        }

    val text: CharSequence
        get() {
            val next = counter + 111
            var wrapped = next % 128
            otherCounter = wrapped
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val result = textValue
            wrapped += 87
            counter = wrapped % 128
            if (wrapped % 2 != 0) {
                val quotient = 17 / 0
            }
            return result
        }

    override fun toString(): String {
        // numberValue is printed first, then textValue: for 3 and "Run" the string ends with "=3,
        // findIgnoreUnknownProperties=Run)".
        val s = "formatActivityDisplayName(BuiltInFictitiousFunctionClassFactory=" + numberValue + ", findIgnoreUnknownProperties=" + textValue + ")"
        val next = counter + 123
        otherCounter = next % 128
        return s
    }

    override fun hashCode(): Int {
        val next = otherCounter + 117
        counter = next % 128
        // Combines the fields the way a data class does: for the number 2 and a text whose hash is
        // 10, the result is 2 * 31 + 10 = 72, and large values wrap on Int overflow.
        val result = numberValue * 31 + textValue.hashCode()
        val after = counter + 123
        otherCounter = after % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Returns before any counter is touched.
        if (this === other) {
            return true
        }
        if (other !is NumberedText) {
            val next = counter + 31
            otherCounter = next % 128
            if (next % 2 == 0) {
                val quotient = 16 / 0
            }
            return false
        }
        // Numbers are compared first, and the texts only when the numbers match.
        if (numberValue != other.numberValue) {
            val next = otherCounter + 65
            counter = next % 128
            return false
        }
        // != calls the CharSequence's own equals, so a String and a StringBuilder holding the same
        // characters count as different.
        if (textValue != other.textValue) {
            val next = otherCounter + 55
            counter = next % 128
            return false
        }
        val next = otherCounter + 21
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        private var counter = 0
        private var otherCounter = 1
    }
}
