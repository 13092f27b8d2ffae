/*
 * Wraps one string with value semantics: equals and hashCode depend only on the text, and toString
 * puts it inside a fixed label. Every method also updates two counters shared across all
 * instances.
 */
package o

class TextHolder(
    private val text: String
) {
    override fun toString(): String {
        val i = 2 % 2
        // For text "abc" this returns "fromSpdy3Rst(ProtoBufTypeBuilder=abc)".
        val s = "fromSpdy3Rst(ProtoBufTypeBuilder=" + text + ")"
        val next = scratchB + 111
        scratchA = next % 128
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val next = scratchA + 105
        scratchB = next % 128
        // Parity guard; scratchA always stays even, so this branch is not taken
        if (next % 2 == 0) {
            text.hashCode()
            throw NullPointerException()
        }
        val hashCode = text.hashCode()
        val after = scratchB + 63
        scratchA = after % 128
        return hashCode
    }

    fun readText(): String {
        var counter = scratchB
        val next = counter + 23
        scratchA = next % 128
        val s: String
        if (next % 2 != 0) {
            s = text
            18 / 0
        } else {
            s = text
        }
        counter += 13
        scratchA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any type or text check.
        if (this === other) {
            return true
        }
        if (other !is TextHolder) {
            val next = scratchA + 47
            scratchB = next % 128
        } else if (text != other.text) {
            val next = scratchA + 113
            scratchB = next % 128
        } else {
            return true
        }
        return false
    }

    companion object {
        /**
         * The counters start at 0 and 1 and only grow by positive constants taken % 128, so they
         * stay within 0..127.
         */
        private var scratchA = 0
        private var scratchB = 1
    }
}
