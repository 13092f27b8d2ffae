/*
 * Immutable value holding two strings and a count, with equality and hashing over all three fields
 * so equal instances behave alike in hash-based collections.
 */
package o

class CountedPair constructor(private val first: String, private val count: Int, private val second: String) {
    override fun toString(): String {
        return "MultiFingerTapGestureDetectorOnMultiFingerTapGestureListener(findIgnoreUnknownProperties=" + this.first +
            ", setIconSize=" + this.count + ", ProtoBufTypeBuilder=" + this.second + ")"
    }

    fun getSecond(): String {
        return this.second
    }

    /**
     * Combines the fields in declaration order with multiplier 31; for first "a" (hash 97), count
     * 2 and second "b" (hash 98) it gives (97*31+2)*31+98 = 93377.
     */
    override fun hashCode(): Int {
        return (this.first.hashCode() * 31 + this.count) * 31 + this.second.hashCode()
    }

    fun getCount(): Int {
        return this.count
    }

    fun getFirst(): String {
        return this.first
    }

    /**
     * Checks first, count and second in turn and stops at the first mismatch; string fields
     * compare by content, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if ((other is CountedPair)) {
            var that: CountedPair = other
            if (!(that.first == this.first)) {
                return false
            } else if (!(that.count == this.count)) {
                return false
            } else if (!(that.second == this.second)) {
                return false
            }
            return true
        } else {
            return false
        }
    }
}
