/*
 * Immutable value that pairs a count with text and compares by both. text and number return the
 * constructor values, equals accepts only another CountedText with equal count and content, and
 * toString prints both fields. Every member also steps a pair of counters shared by all instances.
 */
package core

class CountedText(private val count: Int, private val content: CharSequence) {

    val text: CharSequence
        get() {
            val i = state + 23
            position = i % 128
            i % 2
            val sequence = content
            val i1 = position + 113
            state = i1 % 128
            if (i1 % 2 != 0) {
                (null as Array<Any>?)!!.size
                return sequence
            }
            return sequence
        }

    val number: Int
        get() {
            val i = position + 79
            state = i % 128
            // The selector is 5 for an odd sum and 20 for an even one, and result is count either
            // way.
            val selector = if (i % 2 != 0) 5 else 20
            val result: Int
            if (selector != 20) {
                result = count
                (null as Array<Any>?)!!.size
            } else {
                result = count
            }
            val i1 = position + 15
            state = i1 % 128
            i1 % 2
            return result
        }

    override fun equals(other: Any?): Boolean {
        val i = position + 15
        state = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // The checks run in order: type, then count, then content. A count mismatch returns before
        // the content is compared.
        if (other !is CountedText) {
            return false
        }
        if (count != other.count) {
            return false
        }
        // Content equality is CharSequence equals, so a String and a StringBuilder with the same
        // characters do not match.
        if (content != other.content) {
            return false
        }
        val i1 = position + 103
        state = i1 % 128
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
            return true
        }
        return true
    }

    override fun hashCode(): Int {
        val i = position + 119
        state = i % 128
        // The even branch is the usual 31-multiplier mix: count 2 with a content hash of 7 gives 2
        // * 31 + 7 = 69.
        val result = if (i % 2 == 0) count * 31 + content.hashCode() else count * 64 / content.hashCode()
        val i1 = state + 123
        position = i1 % 128
        if (i1 % 2 != 0) {
            return result
        }
        (null as Array<Any>?)!!.size
        return result
    }

    override fun toString(): String {
        val s = "getFileLocker(INotificationSideChannel=" + count + ", cancelAll=" + content + ")"
        val i = state + 53
        position = i % 128
        i % 2
        return s
    }

    companion object {
        private var position = 1
        private var state = 0
    }
}
